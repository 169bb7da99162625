/*
 * act refuses below the performance limit and flags hardware on the chat manager; otherwise it
 * clears those flags, records the job, then prints and applies the payment and the fixed stat
 * changes.
 */
package unnamed;

/**
 * Student job "app_develop": needs a PC performance of 2000, pays money (raised by the startup
 * monetization bonus), gives 1400 anonymity and costs 1900 rating.
 */
public class FourthCourse extends StudentJob {
    private final String anonRating;

    public FourthCourse(GameApp game) {
        super(game, "app_develop");
        this.anonRating = lang.getStudentBundle().format("anon_rating", 1400, -1900);
    }

    @Override
    public boolean act() {
        if (Settings.getPcPerformance() < 2000) {
            getGame().getChatManager().setHardware();
            print(lang.getBasicBundle().format("warning_pc_performance", 2000));
            return false;
        }
        getGame().getChatManager().clearHardware();
        getGame().getChatManager().clearStudentJob();
        Settings.registerJob();
        GameStats2.incrementActions();
        // nextInt(30) gives 0 to 29, so the base runs from 3099 to 5999 in steps of 100; e.g. a
        // roll of 10 with a bonus of 20 gives 4099 * 120 / 100 = 4918.8, cut to 4918.
        int amount = (int) ((this.random.nextInt(30) * 100 + 3099) * (CounterTable.getIncomeBonus() + 100) / 100.0f);
        print(this.phrases.get(nextPhraseIndex()).replace("@", "" + amount));
        print(this.anonRating);
        Wallet.add(amount);
        GameStats2.addTime(amount);
        Anonymity.add(1400);
        RatingChecker.update(1900);
        return true;
    }
}

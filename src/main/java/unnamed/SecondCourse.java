/*
 * The job's act() first checks PC performance. On success it marks the day's action through
 * Settings.registerJob, pays a random amount and applies the anonymity and rating changes. On
 * refusal it returns false and leaves every balance and the action mark untouched.
 */
package unnamed;

/**
 * Student job "site_create": needs a PC performance of 150, pays money (raised by the startup
 * monetization bonus), gives 35 anonymity and costs 45 rating.
 */
public class SecondCourse extends StudentJob {
    private final String anonRating;

    public SecondCourse(GameApp game) {
        super(game, "site_create");
        this.anonRating = lang.getStudentBundle().format("anon_rating", 35, -45);
    }

    @Override
    public boolean act() {
        if (Settings.getPcPerformance() < 150) {
            // The chat's hardware hint is set only on refusal and cleared on success, so it stays
            // up until the PC is strong enough.
            getGame().getChatManager().setHardware();
            print(lang.getBasicBundle().format("warning_pc_performance", 150));
            return false;
        }
        getGame().getChatManager().clearHardware();
        getGame().getChatManager().clearStudentJob();
        Settings.registerJob();
        GameStats2.incrementActions();
        // Base pay is 209 plus a random multiple of 10 from 0 to 190, so 209 to 399, scaled by the
        // income bonus percent and truncated. With a bonus of 20 and a roll of 5: (50 + 209) * 120
        // / 100 = 310.8, which becomes 310.
        int amount = (int) ((this.random.nextInt(20) * 10 + 209) * (CounterTable.getIncomeBonus() + 100) / 100.0f);
        // The same amount is shown in the phrase (replacing its "@"), added to the wallet and
        // passed to GameStats2.addTime.
        print(this.phrases.get(nextPhraseIndex()).replace("@", "" + amount));
        print(this.anonRating);
        Wallet.add(amount);
        GameStats2.addTime(amount);
        Anonymity.add(35);
        RatingChecker.update(45);
        return true;
    }
}

/*
 * Like the other student jobs, act() refuses below the performance bar and sets the chat's
 * hardware hint. On success it clears the hints, marks the day's action and pays a random amount
 * scaled by the income bonus. It then adds anonymity and updates the rating by the figures shown
 * in the cached anon_rating line.
 */
package unnamed;

/**
 * Student job "inform_security": needs a PC performance of 25000, pays money (raised by the startup
 * monetization bonus), gives 21000 anonymity and costs 28000 rating.
 */
public class SixthCourse extends StudentJob {
    private final String anonRating;

    public SixthCourse(GameApp game) {
        super(game, "inform_security");
        this.anonRating = lang.getStudentBundle().format("anon_rating", 21000, -28000);
    }

    @Override
    public boolean act() {
        if (Settings.getPcPerformance() < 25000) {
            getGame().getChatManager().setHardware();
            print(lang.getBasicBundle().format("warning_pc_performance", 25000));
            return false;
        }
        getGame().getChatManager().clearHardware();
        getGame().getChatManager().clearStudentJob();
        Settings.registerJob();
        GameStats2.incrementActions();
        // Pay is 20000 plus a random 0 to 4999, scaled by the income bonus percent and truncated.
        // With a bonus of 10 and a roll of 1000: 21000 * 110 / 100 = 23100.
        int amount = (int) ((this.random.nextInt(5000) + 20000) * (CounterTable.getIncomeBonus() + 100) / 100.0f);
        print(this.phrases.get(nextPhraseIndex()).replace("@", "" + amount));
        print(this.anonRating);
        Wallet.add(amount);
        GameStats2.addTime(amount);
        Anonymity.add(21000);
        RatingChecker.update(28000);
        return true;
    }
}

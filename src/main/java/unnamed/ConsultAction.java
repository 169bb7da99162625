/*
 * Runs one consult job. It refuses when the stored PC performance is below 550. Otherwise it
 * reports the job to the chat manager, pays a randomized amount scaled by the bonus percent, and
 * raises the stats, the guarded value and the rating.
 */
package unnamed;

public class ConsultAction extends StudentJob {
    private final String bonusText;

    public ConsultAction(final GameApp gameApp) {
        super(gameApp, "consult");
        // The 260 and 370 in this text are the same constants that act passes to GuardedValue.add
        // and RatingChecker.update, so change them together.
        this.bonusText = this.localization.getStudentBundle().format("anon_rating", 260, -370);
    }

    @Override
    public boolean act() {
        if (Settings.getPcPerformance() < 550) {
            this.getGame().getChatManager().onJobFailed();
            this.print(this.localization.getBasicBundle().format("warning_pc_performance", 550));
            return false;
        }
        this.getGame().getChatManager().onJobStarted();
        this.getGame().getChatManager().onJobFinished();
        Settings.registerJob();
        GameStats2.incrementActions();
        // The base is 1099 to 1499, scaled by (bonus + 100) / 100 and truncated. For example, roll
        // 2 with a 20 percent bonus gives 1299 * 120 / 100 = 1558.8, which becomes 1558.
        final int amount = (int)(((this.random.nextInt(5) + 10) * 100 + 99) * (CounterTable.getBonusPercent() + 100) / 100.0f);
        this.print(this.phrases.get(this.nextPhraseIndex()).replace("@", "" + amount));
        this.print(this.bonusText);
        Money.add(amount);
        GameStats2.addTime(amount);
        GuardedValue.add(260);
        RatingChecker.update(370L);
        return true;
    }
}

/*
 * A 32-step task screen that only moves forward once the level from Randomizer reaches 8. Each
 * qualifying tick marks settings dirty, prints a step counter and advances progress, and the final
 * step adds 130000 to Wallet.
 */
package unnamed;

public class BatchStep extends BaseScreen {

    private GameSession2 source;

    public BatchStep(GameApp game) {
        super(game);
        source = game.getLocalization().getStoryThree().forStep("batch_step");
        detail = source.getDetail();
        title = source.getTitle();
        bounds.setText(source.getActionLabel());
        maxProgress = 32;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Below level 8 the tick prints the requirement and returns before Navigator.refresh, so
        // progress stays where it was.
        if (Randomizer.getLevel() < 8) {
            Notifier2.addLine(source.formatLevelRequired(Randomizer.formatLevel(8)));
            return;
        }
        Settings.setDirty(true);
        Notifier2.addLine(source.formatProgress(progress + 1, maxProgress));
        // The pre-increment means the payout fires only on the tick that takes progress from 31 to
        // 32; a later tick reaches 33 and fails the equality.
        if (++progress == maxProgress) {
            Wallet.add(130000L);

        }
        Navigator.refresh();
    }
}

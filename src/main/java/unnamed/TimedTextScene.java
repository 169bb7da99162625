/*
 * Runs a 42-step scene. Unless the current screen is busy or an entry is still locked, each tick
 * charges 8000 from the wallet and prints a progress line, such as 1 of 42 on the first step.
 */
package unnamed;

public class TimedTextScene extends BaseScreen {
    private GameSession2 messages;

    public TimedTextScene(GameApp game) {
        super(game);
        messages = game.getLocalization().getStoryThree().forStep("timed_text_scene");
        this.detail = messages.getDetail();
        this.title = messages.getTitle();
        bounds.setText(messages.getButtonLabel());
        this.maxProgress = 42;
    }

    @Override
    public void onTick() {
        if (Navigator.getCurrent().isBusy())
            return;
        Notifier2.addLine("");
        if (Randomizer.getCount() < 9) {
            Notifier2.addLine(messages.formatLocked(Randomizer.getLabel(9)));
            return;
        }
        // The balance is checked before spending, so a tick with less than 8000 prints the
        // shortfall text and leaves both balance and progress unchanged.
        if (Wallet.getBalance() < 8000L) {
            Notifier2.addLine(messages.getShortfallText());
            return;
        }
        Wallet.spend(8000L);
        Settings.setUnlocked(true);
        Notifier2.addLine(messages.getProgressText(progress + 1, maxProgress));
        Notifier2.addLine(messages.getClosingText());
        ++progress;
        Navigator.refresh();
    }
}

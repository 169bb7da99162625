/*
 * A storyline step fed by Story102's log_screen texts; each tick prints one page and lets
 * Navigator check the step.
 */
package unnamed;

/**
 * Storyline 102, step 5: reading the logs of the break-in, four pages.
 */
public final class LogScreen extends BaseScreen {
    private final Story102Lang texts;

    public LogScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("log_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 4;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // The page is read before the increment, so the first tick shows page 0 and the fourth
        // shows page 3.
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

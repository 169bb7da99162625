/*
 * Shows a one-page warning step whose texts come from the story's localization, and each tick
 * prints the current page to the notifier before advancing.
 */
package unnamed;

/**
 * Storyline 102, step 11: a warning arrives.
 */
public final class WarningScreen extends BaseScreen {
    private final Story102Lang texts;

    public WarningScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("warning_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        // With progress counted up once per tick, a maximum of 1 means a single page is shown.
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        // The empty line keeps this page apart from the previous output.
        Notifier2.addLine("");
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        // Refreshing after the increment lets the navigator see the new progress.
        Navigator.refresh();
    }
}

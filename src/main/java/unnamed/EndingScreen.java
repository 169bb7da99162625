/*
 * Every tick prints an empty line and the page for the current progress, then increases progress
 * and refreshes the navigator; no check gates it.
 */
package unnamed;

/**
 * Storyline 102, step 14: the end of the second act, five pages.
 */
public final class EndingScreen extends BaseScreen {
    private final Story102Lang texts;

    public EndingScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("ending_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 5;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // progress is read before the increment, so five ticks print pages 0 to 4.
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

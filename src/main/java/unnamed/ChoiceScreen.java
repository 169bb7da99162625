/*
 * Text-only step with no rank or money check. Each tick prints a blank line and the page for the
 * current progress, advances progress and refreshes navigation. With maxProgress 1 there is a
 * single page.
 */
package unnamed;

/**
 * Storyline 102, step 4: the team decides how to go on.
 */
public final class ChoiceScreen extends BaseScreen {
    private final Story102Lang texts;

    public ChoiceScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("choice_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

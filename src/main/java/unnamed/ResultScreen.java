/*
 * Each tick needs status 6 from Randomizer, costs nothing, shows the page for the current progress
 * and refreshes the navigation; three ticks finish the step.
 */
package unnamed;

/**
 * Storyline 102, step 12: checking the results; needs status 6.
 */
public final class ResultScreen extends BaseScreen {
    private final Story102Lang texts;

    public ResultScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("result_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 3;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Below rank 6 the tick stops after a warning that names status 6, and progress stays
        // where it was.
        if (Randomizer.getRank() < 6) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(6)));
            return;
        }
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

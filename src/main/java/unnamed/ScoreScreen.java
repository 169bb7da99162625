/*
 * A single tick needs status 8, costs nothing and shows page 0, which brings progress to
 * maxProgress 1.
 */
package unnamed;

/**
 * Storyline 102, step 20: settling the score; needs status 8.
 */
public final class ScoreScreen extends BaseScreen {
    private final Story102Lang texts;

    public ScoreScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("score_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Below rank 8 the tick only warns, naming status 8 through getRankName, and progress
        // stays at 0.
        if (Randomizer.getRank() < 8) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(8)));
            return;
        }
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

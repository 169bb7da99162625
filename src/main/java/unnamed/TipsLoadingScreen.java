/*
 * A ten-tap step that writes one tip per tap to Notifier2. It picks the tip from the progress
 * count before that count is raised, then advances the navigator. After the tenth tap, progress
 * equals maxProgress (10), so BaseScreen.onComplete finishes the step.
 */
package unnamed;

public final class TipsLoadingScreen extends BaseScreen {
    private final Story101Lang tipData;

    public TipsLoadingScreen(GameApp game) {
        super(game);
        this.tipData = game.getLocalization().getStory101().forStep("tips_loading_screen");
        this.title = this.tipData.getTitle();
        this.bounds.setText(this.tipData.getButtonText());
        this.subtitle = this.tipData.getSubtitle();
        this.maxProgress = 10;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // the last four tips have their own texts, the others are numbered
        String line;
        // Progress 0 to 5 gives numbered tips. For example, progress 2 calls formatTip(3, 6).
        // Progress 6 to 9 gives the four fixed texts.
        switch (this.progress) {
            case 6:
                line = this.tipData.getSeventhTip();
                break;
            case 7:
                line = this.tipData.getEighthTip();
                break;
            case 8:
                line = this.tipData.getNinthTip();
                break;
            case 9:
                line = this.tipData.getTenthTip();
                break;
            default:
                line = this.tipData.formatTip(this.progress + 1, 6);
                break;
        }
        Notifier2.addLine(line);
        // Incremented only after the tip is chosen, so each tap reads the index of the tip it
        // shows.
        this.progress++;
        Navigator.advance();
    }
}

/*
 * A one-tap step with no title. The first tap raises progress to maxProgress (1) and advances the
 * navigator, so BaseScreen.onComplete finishes it.
 */
package unnamed;

public final class StartLoadingScreen extends unnamed.BaseScreen {
    private final Story102Lang startData;

    public StartLoadingScreen(unnamed.GameApp game) {
        super(game);
        this.startData = game.getLocalization().getStory102().forStep("start_loading_screen");
        // An empty title lets getTitle fall back to courseTitle or heading when onEnter runs.
        this.title = "";
        this.bounds.setText(this.startData.getButtonText());
        this.maxProgress = 1;
        this.subtitle = this.startData.getSubtitle();
        this.detail = this.startData.getDetail();
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        this.progress = this.progress + 1;
        Navigator.advance();
    }
}

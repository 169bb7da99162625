/*
 * Each tick needs 2000 anonymity, takes it, marks the settings changed, shows the page for the
 * current progress and refreshes the navigation.
 */
package unnamed;

/**
 * Storyline 100, step 4: covering the tracks. Each of the five ticks costs 2000 anonymity.
 */
public final class SaveStage extends BaseScreen {
    private final Story100Lang texts;

    public SaveStage(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory100().forStep("save_stage");
        this.title = this.texts.getTitle();
        this.bounds.setText(this.texts.getTaskLabel());
        this.subtitle = this.texts.getIntro();
        this.detail = this.texts.getOutro();
        this.maxProgress = 5;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Exactly 2000 passes and leaves 0; below that the tick only shows a warning.
        if (Anonymity.getAnonymity() < 2000) {
            Notifier2.addLine(this.texts.getNoAnonymity());
            return;
        }
        Anonymity.decrease(2000);
        Settings.setChanged(true);
        // The page index is the progress before the increment, so the five ticks show pages 0 to
        // 4.
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

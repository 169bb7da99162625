/*
 * Each tick first writes an empty line, then either gives a rank warning or sets Settings changed
 * and prints the next page; progress moves only when the rank check passes.
 */
package unnamed;

/**
 * Storyline 100, last step: needs the top status; three ticks close the storyline.
 */
public final class EndStage extends BaseScreen {
    private final Story100Lang texts;

    public EndStage(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory100().forStep("end_stage");
        this.title = this.texts.getTitle();
        this.bounds.setText(this.texts.getTaskLabel());
        this.subtitle = this.texts.getIntro();
        this.detail = this.texts.getOutro();
        this.maxProgress = 3;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Ranks 0 to 8 get the warning that names rank 9, and the tick ends without touching
        // progress or settings.
        if (Randomizer.getRank() < 9) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(9)));
            return;
        }
        Settings.setChanged(true);
        // progress is read before it is increased, so the three passing ticks print pages 0, 1 and
        // 2.
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

/*
 * A story step whose onTick plays one round per call: it checks rank and rating, spends the rating
 * and advances progress, printing each outcome through Notifier2.
 */
package unnamed;

/**
 * Storyline 100, step 2: a contest against another hacker. Needs status 6; each of the ten rounds
 * costs 1000 rating.
 */
public final class BattleStage extends BaseScreen {
    private final Story100Lang texts;

    public BattleStage(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory100().forStep("battle_stage");
        this.title = this.texts.getTitle();
        this.bounds.setText(this.texts.getTaskLabel());
        this.subtitle = this.texts.getIntro();
        this.detail = this.texts.getOutro();
        this.maxProgress = 10;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Each check stops the round early with a message and costs nothing; the rating is taken
        // only after both checks pass.
        if (Randomizer.getRank() < 6) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(6)));
            return;
        }
        if (!RatingChecker.hasRating(1000L)) {
            Notifier2.addLine(this.texts.getNoRating());
            return;
        }
        RatingChecker.subtract(1000L);
        Settings.setChanged(true);
        // Example: at progress 3 the line reads round 4 of 10, and progress then becomes 4.
        Notifier2.addLine(this.texts.getProgressLine(this.progress + 1, this.maxProgress));
        this.progress++;
        Navigator.refresh();
    }
}

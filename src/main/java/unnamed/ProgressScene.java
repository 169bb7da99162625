/*
 * A story step with two buttons. The step completes only at rank 6 or higher. The button the
 * player released is stored in outcome, and onTick later uses it to choose between moving to the
 * next step and jumping to step 12.
 */
package unnamed;

public class ProgressScene extends BaseScreen
{
    private GameSession2 profileRef;
    Button secondButton;
    int outcome = 0;
    public ProgressScene(GameApp game)
    {
        super(game);
        profileRef = game.getLocalization().getStoryThree().forStep("progress_scene");

        this.subtitle = profileRef.getDescription();
        this.title = profileRef.getTitle();
        this.bounds.setText(profileRef.getButtonText());
        // The main button is moved down by 100, and the second button is placed at the same
        // vertical offset from topY.
        this.bounds.setY(this.bounds.getY() + 100);
        this.secondButton = new Button(this.baseBounds);
        this.secondButton.setPosition(this.margin + 5, this.topY + 100);
        this.secondButton.setText(profileRef.getSecondButtonText());
        this.maxProgress = 1;
    }

    @Override
    public void render()
    {
        AtlasTextures res = this.resources;
        String text = this.title;
        UiRenderer canvas = this.canvas;

        // The title wraps at the game's design width.
        canvas.drawWrappedText(res.getFont32t(), text, this.margin + 5, this.topY + 15, this.game.getDesignWidth());
        canvas.drawButton(this.bounds);
        canvas.drawButton(this.secondButton);
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Below rank 6, only the requirement message is shown, and progress and outcome stay
        // unchanged.
        if (OldRank.getValue() < 6) {
            String sub = profileRef.formatRankRequirement(OldRank.getLabel(6));
            Notifier2.addLine(sub);
        } else {
            GameState2.setFlag(true);
            this.progress++;

            // the first button advances to the next step, the second jumps to step 12
            if (this.outcome == 1) {
                Navigator.next();
            } else {
                // An outcome of 0, when onTick runs without either button having been released,
                // also takes this branch.
                Navigator.goTo(12);
            }
        }
    }

    @Override
    public void onPress(int x, int y) {
        this.bounds.press(x, y);
        // Both buttons receive every press, so each tracks its own pressed state for the release
        // check.
        this.secondButton.press(x, y);
    }

    @Override
    public void onClick(int x, int y) {
        if (this.bounds.release(x, y)) {
            this.outcome = 1;
            this.onComplete();
        }

        // This is a separate check, not else-if. A point that releases both buttons leaves outcome
        // at 2 after onComplete has run twice.
        if (this.secondButton.release(x, y)) {
            this.outcome = 2;
            this.onComplete();
        }
    }
}

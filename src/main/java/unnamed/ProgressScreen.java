/*
 * A paid progress task with a separate finish button. Each advance needs the navigator's current
 * entry not busy, a level of at least 21 and a Clock amount of at least 200. It then subtracts
 * 200, marks settings as changed and moves one step. render draws a bar and counter that add 5 to
 * both step and stepCount, so the 95 steps show as 5 to 100. From step 46 the finish button jumps
 * to the last step, closes the navigator entry and saves progress, stats and GameConfig; before
 * that it only prints a not-ready message.
 */
package unnamed;

public class ProgressScreen extends BaseScreen {
    private ProgressDataSource texts;
    Button finishButton;

    @Override
    public void render() {
        this.renderer.clear("black", this.assets.getMainFont());
        this.renderer.drawComponent(this.button);
        this.renderer.drawWrapped(this.assets.getTextFont(), this.description, this.left + 5, this.button.getY() + 15, this.game.getViewportWidth() / 2 - 10);
        this.renderer.drawText(this.assets.getTextFont(), this.texts.hintText(), this.left + 10, this.button.getY() + 152);
        this.renderer.beginDim();
        // The bar is centred: its x is half of the viewport width minus the region width. A dimmed
        // full copy is drawn first as the track.
        this.renderer.drawRegion(this.assets.getRegion("progressBarRounded"), (this.game.getViewportWidth() - this.assets.getRegion("progressBarRounded").getRegionWidth()) / 2, this.button.getY() + 200);
        this.renderer.endDim();
        // The lit part is clipped to (step + 5) / (stepCount + 5) of the region width, e.g. step
        // 45 gives 50/100, half the bar. The float division keeps the fraction from truncating to
        // 0.
        this.renderer.drawRegionClipX(this.assets.getRegion("progressBarRounded"), (this.game.getViewportWidth() - this.assets.getRegion("progressBarRounded").getRegionWidth()) / 2, this.button.getY() + 200, 0, (int) (((float) (this.step + 5)) / ((float) (this.stepCount + 5)) * this.assets.getRegion("progressBarRounded").getRegionWidth()));

        // Shows the same shifted numbers as text, e.g. "50/100%" at step 45.
        this.renderer.drawTextCentered(this.assets.getFont25t(), (this.step + 5) + "/" + (this.stepCount + 5) + "%", (this.game.getViewportWidth() - this.assets.getRegion("progressBarRounded").getRegionWidth()) / 2, this.button.getY() + 205, this.assets.getRegion("progressBarRounded").getRegionWidth());
        // The finish button stays dimmed until the progress is high enough.
        if (this.step <= 45) {
            this.renderer.beginDim();
        }
        this.renderer.drawButton(this.finishButton);
        // The threshold 45 here and 46 in touchUp mark the same boundary, so the button is drawn
        // undimmed exactly when pressing it finishes.
        if (this.step <= 45) {
            this.renderer.endDim();
        }
    }

    @Override
    public void touchDown(int x, int y) {
        // Forwards the touch to the finish button after the base screen's own handling.
        super.touchDown(x, y);
        this.finishButton.touchDown(x, y);
    }

    @Override
    public void touchUp(int x, int y) {
        super.touchUp(x, y);
        // Acts only when finishButton.touchUp reports true. Only then is the step threshold
        // checked.
        if (this.finishButton.touchUp(x, y)) {
            if (this.step >= 46) {
                // Jumping straight to stepCount skips the remaining paid steps. The step is set
                // before refresh, close and the saves run.
                this.step = this.stepCount;
                Navigator.refresh();
                Navigator.close();
                Settings.saveProgress();
                Settings.saveStats();
                GameConfig.save();
                GameConfig.apply();
                return;
            }
            Notifier2.print(this.texts.notReady());
        }
    }

    public ProgressScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStoryTwo().forStep("progress_screen");
        this.title = this.texts.title();
        this.completionMessage = this.texts.completionMessage();
        this.description = this.texts.description();
        this.button.setText(this.texts.buttonText());
        // 95 steps plus the display offset of 5 make the counter end at 100.
        this.stepCount = 95;
        Button finish = new Button(this.skin);
        // Right-aligns the finish button: viewport width minus the left margin, 5 px and one
        // button region width, at y = top + 100.
        finish.setPosition(game.getViewportWidth() - this.left - 5 - this.assets.getRegion("button").getRegionWidth(), this.top + 100);
        finish.setText(this.texts.finishButtonText());
        this.finishButton = finish;
    }

    @Override
    public void advance() {
        if (!Navigator.current().isBusy()) {
            Notifier2.print("");
            // Level is checked before funds, so a player below level 21 gets only the level
            // message.
            if (Settings.getLevel() < 21) {
                Notifier2.print(this.texts.levelRequired(Courses.nameOf(21)));
            } else if (Clock.getAmount() < 200L) {
                Notifier2.print(this.texts.notEnoughMoney());
            } else {
                Clock.subtract(200L);
                Settings.setChanged(true);
                this.step++;
                // Shown with the same +5 offset as the bar, e.g. reaching step 1 prints 6 of 100.
                Notifier2.print(this.texts.progressMessage(this.step + 5, this.stepCount + 5));
                // Reported as -200, matching the subtraction above.
                Notifier2.print(this.texts.amountChanged(-200));
                Navigator.refresh();
            }
        }
    }
}

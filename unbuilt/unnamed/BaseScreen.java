package unnamed;

import java.util.Random;

/**
 * Screen with a title, one action button and a progress bar showing progress out of maxProgress;
 * releasing the button runs onComplete.
 */
public abstract class BaseScreen {
    protected Button baseBounds;
    protected Button bounds;
    protected UiRenderer canvas;
    protected GameApp game;
    protected int margin = 0;
    /**
     * Divisor of the bar fill in render; subclasses must keep it positive.
     */
    protected int maxProgress = 1;
    protected int progress = 0;
    protected AtlasTextures resources;
    protected Random random;
    private StoryCommonLang storyCommon;
    protected String subtitle = "";
    protected String detail = "";
    protected int topY = 0;
    protected String title;

    public BaseScreen(GameApp game) {
        this.game = game;
        this.storyCommon = game.getLocalization().getStoryCommon();
        this.canvas = game.getHandler();
        this.resources = game.getProfile();
        this.margin = game.getCameraOffsetX();
        this.topY = Notifier2.getBottomY() + 70;
        Button button = new Button(game.getScaleY());
        button.setPosition(game.getViewportHeight() - this.margin - 5 - this.resources.getRegion("button").getWidth(), this.topY);
        button.setRegions(this.resources.getRegion("button"), this.resources.getRegion("buttonDown"));
        button.setFont(this.resources.getFont32t());
        // baseBounds keeps the configured button; bounds is a separate instance built from it,
        // which subclasses label and draw.
        this.baseBounds = button;
        this.bounds = new Button(button);
        this.random = new Random();
    }

    public void render() {
        // While the current Navigator entry is blocking, only the blocked text is drawn, and
        // onClick and onPress ignore input.
        if (Navigator.getCurrent().isBlocking()) {
            this.canvas.setFontColor("grayBlack", this.resources.getFont32t());
            this.canvas.drawTextCentered(this.resources.getFont32t(), this.storyCommon.getBlockedText(), this.margin, this.topY + 150, this.game.getDesignWidth());
            return;
        }
        this.canvas.setFontColor("black", this.resources.getFont25t());
        this.canvas.drawComponent(this.bounds);
        this.canvas.drawWrappedText(this.resources.getFont32t(), this.title, this.margin + 5, this.bounds.getY() + 15, (this.game.getDesignWidth() / 2) - 10);
        this.canvas.drawText(this.resources.getFont32t(), this.storyCommon.getProgressLabel(), this.margin + 10, this.bounds.getY() + 152);
        // The bar is drawn twice: first whole as the faded background, then, after resetColor,
        // clipped to the filled share. Width 200 with progress 3 of 10 fills 60 px.
        this.canvas.pushAlpha();
        this.canvas.drawRegion(this.resources.getRegion("progressBarRounded"), (this.game.getViewportHeight() - this.resources.getRegion("progressBarRounded").getWidth()) / 2, this.bounds.getY() + 150);
        this.canvas.resetColor();
        // filled part of the bar, proportional to progress
        this.canvas.drawRegionClipX(this.resources.getRegion("progressBarRounded"), (this.game.getViewportHeight() - this.resources.getRegion("progressBarRounded").getWidth()) / 2, this.bounds.getY() + 150, 0, (int) (this.resources.getRegion("progressBarRounded").getWidth() * (((float) this.progress) / ((float) this.maxProgress))));
        // Centered over the bar, e.g. "3/10".
        this.canvas.drawTextCentered(this.resources.getFont25t(), this.progress + "/" + this.maxProgress, (this.game.getViewportHeight() - this.resources.getRegion("progressBarRounded").getWidth()) / 2, this.bounds.getY() + 155, this.resources.getRegion("progressBarRounded").getWidth());
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getProgress() {
        return this.progress;
    }

    public void onClick(int x, int y) {
        if (Navigator.getCurrent().isBlocking()) {
            return;
        }
        if (this.bounds.touchUp(x, y)) {
            onComplete();
        }
    }

    /**
     * onTick runs before saving so the saved state includes its change. The screen finishes only
     * when progress equals maxProgress exactly.
     */
    public void onComplete() {
        onTick();
        Settings.saveState();
        Settings.saveStats();
        GameSettings.saveSave();
        GameSettings.saveTarget();
        if (this.progress == this.maxProgress) {
            Navigator.finish();
        }
    }

    public void onEvent(String name, int data) {
    }

    public void onPress(int x, int y) {
        if (Navigator.getCurrent().isBlocking()) {
            return;
        }
        this.bounds.touchDown(x, y);
    }

    /**
     * Per-click step for subclasses; the default does nothing.
     */
    public void onTick() {
    }

    public void setProgress(int val) {
        this.progress = val;
    }
}

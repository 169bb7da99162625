package unnamed;

import java.util.ArrayList;
import java.util.List;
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

    /*
     * The steps were written against this base under several names for the same things; each step
     * uses one name of a group. Counts: progress, step, counter, currentStep, interviewIndex,
     * stage. Goals: maxProgress, stepCount, total, state, totalInterviews, pageCount, width,
     * fontSize.
     * Texts shown when the step begins: subtitle, description, introText, startText. Texts shown
     * when it ends: detail, completionText, completionMessage, thanksText, resultText, endText,
     * outroText, text, hint, message. Titles: title, courseTitle, heading. The action button is
     * bounds under every other name.
     */
    protected int step;
    protected int counter;
    protected int currentStep;
    protected int interviewIndex;
    protected int stage;
    protected int stepCount;
    protected int total;
    protected int state;
    protected int totalInterviews;
    protected int pageCount;
    protected int width;
    protected String description = "";
    protected String introText = "";
    protected String startText = "";
    protected String completionText = "";
    protected String completionMessage = "";
    protected String thanksText = "";
    protected String resultText = "";
    protected String endText = "";
    protected String outroText = "";
    protected String text = "";
    protected String hint = "";
    protected String message = "";
    protected String courseTitle;
    protected String heading;
    protected Button actionButton;
    protected Button button;
    protected Button dialog;
    protected Button content;
    protected Button lines;
    protected Button notifier;
    protected Button label;
    protected GameApp game2;
    protected GameApp layout;
    protected Button app;
    protected Button skin;
    protected Button uiContext;
    protected int x;
    protected int y;
    protected int fontSize;
    protected UiRenderer batch;
    protected static Button context;
    protected static int left;
    protected static int top;
    protected static AtlasTextures assets;
    protected static UiRenderer renderer;
    /**
     * Extra buttons a step adds on onEnter; they are drawn over the step.
     */
    protected List<Button> widgets = new ArrayList<>();
    protected List<Button> group = widgets;

    public BaseScreen(GameApp game) {
        this.game = game;
        this.storyCommon = game.getLocalization().getStoryCommon();
        this.canvas = game.getHandler();
        this.resources = game.getProfile();
        this.margin = game.getCameraOffsetX();
        this.topY = Notifier2.getBottomY() + 70;
        Button button = new Button(game.getScaleY());
        button.setPosition(game.getViewportWidth() - this.margin - 5 - this.resources.getRegion("button").getRegionWidth(), this.topY);
        button.setRegions(this.resources.getRegion("button"), this.resources.getRegion("buttonDown"));
        button.setFont(this.resources.getFont32t());
        // baseBounds keeps the configured button; bounds is a separate instance built from it,
        // which subclasses label and draw.
        this.baseBounds = button;
        this.bounds = new Button(button);
        this.random = new Random();
        this.actionButton = this.button = this.dialog = this.content = this.lines = this.notifier = this.label = this.bounds;
        this.game2 = this.layout = game;
        this.app = this.skin = this.uiContext = context = this.bounds;
        this.x = left = this.margin;
        this.y = top = this.topY;
        this.batch = renderer = this.canvas;
        assets = this.resources;
    }

    /**
     * Draws the step; steps draw themselves in render() or, in place of all of it, in draw().
     */
    public void draw() {
        render();
        for (Button widget : widgets) {
            canvas.drawComponent(widget);
        }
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
        this.canvas.drawRegion(this.resources.getRegion("progressBarRounded"), (this.game.getViewportWidth() - this.resources.getRegion("progressBarRounded").getRegionWidth()) / 2, this.bounds.getY() + 150);
        this.canvas.resetColor();
        // filled part of the bar, proportional to progress
        this.canvas.drawRegionClipX(this.resources.getRegion("progressBarRounded"), (this.game.getViewportWidth() - this.resources.getRegion("progressBarRounded").getRegionWidth()) / 2, this.bounds.getY() + 150, 0, (int) (this.resources.getRegion("progressBarRounded").getRegionWidth() * (((float) this.progress) / ((float) this.maxProgress))));
        // Centered over the bar, e.g. "3/10".
        this.canvas.drawTextCentered(this.resources.getFont25t(), this.progress + "/" + this.maxProgress, (this.game.getViewportWidth() - this.resources.getRegion("progressBarRounded").getRegionWidth()) / 2, this.bounds.getY() + 155, this.resources.getRegion("progressBarRounded").getRegionWidth());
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
        sync();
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

    /**
     * Counts a game event for this step (the botnet job reports "botnet" with the botnets made).
     */
    public void add(String name, int data) {
        if (!Navigator.getCurrent().isBlocking()) {
            onEvent(name, data);
        }
    }

    /*
     * Touches arrive at onTouchDown and onTouchUp. Each goes down its chain until a step's override
     * takes it; the last link presses or releases the action button.
     */
    public void onTouchDown(int x, int y) {
        touchDown(x, y);
    }

    public void touchDown(int x, int y) {
        onPointerDown(x, y);
    }

    public void onPointerDown(int x, int y) {
        onMouseMove(x, y);
    }

    public void onMouseMove(int x, int y) {
        onTouchMove(x, y);
    }

    public void onTouchMove(int x, int y) {
        onPress(x, y);
    }

    public void onTouchUp(int x, int y) {
        touchUp(x, y);
    }

    public void touchUp(int x, int y) {
        onPointerUp(x, y);
    }

    public void onPointerUp(int x, int y) {
        onMouseClick(x, y);
    }

    public void onMouseClick(int x, int y) {
        onClick(x, y);
    }

    /**
     * A step with its own buttons runs its action through one of these.
     */
    public void submit() {
        onComplete();
    }

    public void runAction() {
        onComplete();
    }

    public void triggerAction() {
        onComplete();
    }

    public void refresh() {
        onComplete();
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
        update();
        advance();
        e();
        onAction();
        performAction();
        performStep();
        onUpdate();
        nextStep();
        advanceStage();
        confirmChoice();
        runSearchStep();
        showCurrentMessage();
    }

    /*
     * The action of one tap under the other names a step may give it.
     */
    public void update() {
    }

    public void advance() {
    }

    public void e() {
    }

    public void onAction() {
    }

    public void performAction() {
    }

    public void performStep() {
    }

    public void onUpdate() {
    }

    public void nextStep() {
    }

    public void advanceStage() {
    }

    public void confirmChoice() {
    }

    public void runSearchStep() {
    }

    public void showCurrentMessage() {
    }

    public void setProgress(int val) {
        this.progress = val;
        this.step = this.counter = this.currentStep = this.interviewIndex = this.stage = val;
    }

    /*
     * Restoring saved progress: steps relabel their button in one of these.
     */
    public void setStep(int val) {
    }

    public void goToStep(int val) {
    }

    public void onStepChanged(int val) {
    }

    public void setValue(int val) {
        setProgress(val);
        setStep(val);
        goToStep(val);
        onStepChanged(val);
    }

    /**
     * The step's count, whichever name the step keeps it under (counts only grow).
     */
    public int getValue() {
        return Math.max(Math.max(Math.max(progress, step), Math.max(counter, currentStep)), Math.max(interviewIndex, stage));
    }

    public int getGoal() {
        return Math.max(Math.max(Math.max(maxProgress, stepCount), Math.max(total, state)), Math.max(Math.max(totalInterviews, pageCount), Math.max(width, fontSize)));
    }

    private void sync() {
        this.progress = this.step = this.counter = this.currentStep = this.interviewIndex = this.stage = getValue();
        this.maxProgress = getGoal();
    }

    /**
     * The step becomes the current one of its storyline.
     */
    public void onEnter() {
        widgets.clear();
        sync();
        this.title = getTitle();
    }

    public String getTitle() {
        return first(title, courseTitle, heading);
    }

    public String getSubtitle() {
        return first(subtitle, description, introText, startText);
    }

    public String getDetail() {
        return first(detail, completionText, completionMessage, thanksText, resultText, endText, outroText, text, hint, message);
    }

    private static String first(String... texts) {
        for (String text : texts) {
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return "";
    }
}

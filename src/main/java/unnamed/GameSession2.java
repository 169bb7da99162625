/*
 * Looks up the texts of one storyline by key, either with no prefix or, through forStep, under a
 * step's prefix. Every accessor is a one-line call to the inherited get for plain texts or to
 * format for texts with arguments. Each passes a fixed key and hands on its arguments in the order
 * given. Several accessors read the same key under two names, so each pair always returns the same
 * text.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts of storyline 3 (lang/story/story_3). A step reads its texts under its own key prefix
 * (forStep); without one the keys are the storyline's own.
 */
public class GameSession2 extends StoryLang {
    /**
     * The public entry point starts with an empty prefix, so keys are looked up exactly as written
     * below.
     */
    public GameSession2(I18NBundle bundle, I18NBundle common) {
        this(bundle, common, "");
    }

    /**
     * Private, so a prefixed instance can only come from forStep; both bundles are shared with it,
     * not rebuilt.
     */
    private GameSession2(I18NBundle bundle, I18NBundle common, String prefix) {
        super(bundle, common, prefix);
    }

    /**
     * The prefix is built from step alone, not from the current prefix, so calls don't nest.
     * forStep("intro") turns "title" into "intro.title", while forStep("a").forStep("b") reads
     * keys under "b.", not "a.b.".
     */
    public GameSession2 forStep(String step) {
        return new GameSession2(bundle, common, step + ".");
    }

    /**
     * Same key as getButtonText.
     */
    public String buttonText() {
        return get("button_text");
    }

    public String completionMessage() {
        return get("completion_message");
    }

    public String description() {
        return get("description");
    }

    public String formatLevelRequired(Object arg0) {
        return format("level_required", arg0);
    }

    public String formatLocked(Object arg0) {
        return format("locked", arg0);
    }

    public String formatProgress(Object arg0, Object arg1) {
        return format("progress", arg0, arg1);
    }

    public String formatRankRequirement(Object arg0) {
        return format("rank_requirement", arg0);
    }

    public String formatRequirement(Object arg0) {
        return format("requirement", arg0);
    }

    public String getActionLabel() {
        return get("action_label");
    }

    public String getButtonLabel() {
        return get("button_label");
    }

    public String getButtonText() {
        return get("button_text");
    }

    public String getClosingText() {
        return get("closing_text");
    }

    public String getCompletionText() {
        return get("completion_text");
    }

    /**
     * Same key as description.
     */
    public String getDescription() {
        return get("description");
    }

    public String getDetail() {
        return get("detail");
    }

    public String getEndText() {
        return get("end_text");
    }

    public String getHint() {
        return get("hint");
    }

    public String getIntro() {
        return get("intro");
    }

    public String getNoMoneyText() {
        return get("no_money_text");
    }

    public String getProgressMessage(Object arg0, Object arg1) {
        return format("progress_message", arg0, arg1);
    }

    public String getProgressText(Object arg0, Object arg1) {
        return format("progress_text", arg0, arg1);
    }

    public String getRandomLine(Object arg0) {
        return format("random_line", arg0);
    }

    public String getRequirementMessage(Object arg0) {
        return format("requirement_message", arg0);
    }

    public String getRequirementText(Object arg0) {
        return format("requirement_text", arg0);
    }

    public String getResultText() {
        return get("result_text");
    }

    public String getSecondButtonText() {
        return get("second_button_text");
    }

    public String getShortfallText() {
        return get("shortfall_text");
    }

    public String getStageName() {
        return get("stage_name");
    }

    public String getStartText() {
        return get("start_text");
    }

    public String getStepText(Object arg0, Object arg1) {
        return format("step_text", arg0, arg1);
    }

    /**
     * The four numbered step texts are separate plain keys, unlike getStepText, which formats one
     * key with two arguments.
     */
    public String getStepText0() {
        return get("step_text_0");
    }

    public String getStepText1() {
        return get("step_text_1");
    }

    public String getStepText2() {
        return get("step_text_2");
    }

    public String getStepText3() {
        return get("step_text_3");
    }

    public String getSubtitle() {
        return get("subtitle");
    }

    public String getTitle() {
        return get("title");
    }

    /**
     * Same key and argument as formatLevelRequired.
     */
    public String levelRequired(Object arg0) {
        return format("level_required", arg0);
    }

    /**
     * Same key and arguments as getProgressMessage.
     */
    public String progressMessage(Object arg0, Object arg1) {
        return format("progress_message", arg0, arg1);
    }

    public String rewardMessage(Object arg0) {
        return format("reward_message", arg0);
    }

    /**
     * Same key as getTitle.
     */
    public String title() {
        return get("title");
    }
}

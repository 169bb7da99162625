/*
 * Key lookups over StoryLang. Each method either reads one fixed key through get, or fills
 * placeholders in one key through format with its arguments in order. forStep returns a fresh
 * instance that shares both inherited bundles and has the prefix step plus a dot. Several methods
 * share a key: buttonText and getButtonText, description and getDescription, and title and
 * getTitle each give the same text.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts of storyline 2 (lang/story/story_2). A step reads its texts under its own key prefix
 * (forStep); without one the keys are the storyline's own.
 */
public class ProgressDataSource extends StoryLang {
    public ProgressDataSource(I18NBundle bundle, I18NBundle common) {
        this(bundle, common, "");
    }

    /**
     * Private, so a prefixed instance can only come from forStep, which always appends the dot.
     */
    private ProgressDataSource(I18NBundle bundle, I18NBundle common, String prefix) {
        super(bundle, common, prefix);
    }

    /**
     * Uses only the new step, not the current prefix: forStep("b") on an instance made by
     * forStep("a") gets prefix "b.", not "a.b.".
     */
    public ProgressDataSource forStep(String step) {
        return new ProgressDataSource(bundle, common, step + ".");
    }

    /**
     * One placeholder, filled with arg0 through format.
     */
    public String amountChanged(Object arg0) {
        return format("amount_changed", arg0);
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

    /**
     * Same key as getDescription.
     */
    public String description() {
        return get("description");
    }

    public String finishButtonText() {
        return get("finish_button_text");
    }

    /**
     * course_required is a different key from course_required_text, which getCourseRequiredText
     * reads.
     */
    public String formatCourseRequired(Object arg0) {
        return format("course_required", arg0);
    }

    /**
     * level_requirement, level_required and level_required_text are three separate keys, read
     * here, by levelRequired and by getLevelRequiredText.
     */
    public String formatLevelRequirement(Object arg0) {
        return format("level_requirement", arg0);
    }

    public String formatTimeRequired(Object arg0) {
        return format("time_required", arg0);
    }

    public String getActionLabel() {
        return get("action_label");
    }

    public String getButtonText() {
        return get("button_text");
    }

    public String getChangeText(Object arg0) {
        return format("change_text", arg0);
    }

    public String getCompletionText() {
        return get("completion_text");
    }

    public String getCourseRequiredText(Object arg0) {
        return format("course_required_text", arg0);
    }

    public String getDescription() {
        return get("description");
    }

    public String getDetail() {
        return get("detail");
    }

    public String getFirstStepText() {
        return get("first_step_text");
    }

    public String getHint() {
        return get("hint");
    }

    public String getIntro() {
        return get("intro");
    }

    public String getLabel() {
        return get("label");
    }

    public String getLevelRequiredText(Object arg0) {
        return format("level_required_text", arg0);
    }

    public String getLowBalanceText() {
        return get("low_balance_text");
    }

    public String getMissingItemText() {
        return get("missing_item_text");
    }

    public String getNoMoneyText() {
        return get("no_money_text");
    }

    public String getNotEnoughMessage(Object arg0) {
        return format("not_enough_message", arg0);
    }

    public String getNotReadyLine() {
        return get("not_ready_line");
    }

    public String getRequirementLine(Object arg0) {
        return format("requirement_line", arg0);
    }

    public String getRequirementMessage(Object arg0) {
        return format("requirement_message", arg0);
    }

    /**
     * Same key as the one-argument overload, but read through get with no placeholders filled.
     */
    public String getRequirementText() {
        return get("requirement_text");
    }

    /**
     * Same key as the no-argument overload, with arg0 filled in by format.
     */
    public String getRequirementText(Object arg0) {
        return format("requirement_text", arg0);
    }

    public String getSecondStepText() {
        return get("second_step_text");
    }

    public String getSubtitle() {
        return get("subtitle");
    }

    public String getSuccessText() {
        return get("success_text");
    }

    public String getTitle() {
        return get("title");
    }

    public String hintText() {
        return get("hint_text");
    }

    public String levelRequired(Object arg0) {
        return format("level_required", arg0);
    }

    /**
     * not_enough_money is a different key from no_money_text and not_enough_message.
     */
    public String notEnoughMoney() {
        return get("not_enough_money");
    }

    /**
     * not_ready is a different key from not_ready_line, which getNotReadyLine reads.
     */
    public String notReady() {
        return get("not_ready");
    }

    /**
     * Two placeholders, filled with arg0 and then arg1.
     */
    public String progressMessage(Object arg0, Object arg1) {
        return format("progress_message", arg0, arg1);
    }

    /**
     * Same key as getTitle.
     */
    public String title() {
        return get("title");
    }
}

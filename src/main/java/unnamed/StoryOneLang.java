/*
 * Names each storyline-1 text by a getter that reads one fixed key through StoryLang, so all key
 * spelling lives in one place. The public constructor gives an unprefixed view, and forStep
 * returns a new view of the same two bundles whose lookups go under that step's prefix. Getters
 * that take arguments pass them to the bundle's format in the order given, so the bundle pattern
 * decides where each one lands.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts of storyline 1 (lang/story/story_1). A step reads its texts under its own key prefix
 * (forStep); without one the keys are the storyline's own.
 */
public class StoryOneLang extends StoryLang {
    /**
     * An empty prefix means keys are read exactly as the getters write them.
     */
    public StoryOneLang(I18NBundle bundle, I18NBundle common) {
        this(bundle, common, "");
    }

    private StoryOneLang(I18NBundle bundle, I18NBundle common, String prefix) {
        super(bundle, common, prefix);
    }

    /**
     * Returns a new object instead of changing this one, so the storyline-wide view stays usable.
     * The dot is added here, so forStep("shop").getTitle() reads "shop.title". Calling forStep on
     * a step view stacks prefixes, giving "a.b.title".
     */
    public StoryOneLang forStep(String step) {
        return new StoryOneLang(bundle, common, step + ".");
    }

    public String getAnonymityWarning() {
        return get("anonymity_warning");
    }

    public String getBotnetWarning() {
        return get("botnet_warning");
    }

    public String getButtonText() {
        return get("button_text");
    }

    public String getContent() {
        return get("content");
    }

    public String getContinueHint() {
        return get("continue_hint");
    }

    public String getDescription() {
        return get("description");
    }

    public String getDetail() {
        return get("detail");
    }

    public String getEnd() {
        return get("end");
    }

    public String getEndText() {
        return get("end_text");
    }

    public String getEnding() {
        return get("ending");
    }

    public String getFirstLine() {
        return get("first_line");
    }

    public String getFirstStepText() {
        return get("first_step_text");
    }

    public String getFooterText() {
        return get("footer_text");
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

    public String getLastLine() {
        return get("last_line");
    }

    public String getLastStepText() {
        return get("last_step_text");
    }

    public String getLatePhase() {
        return get("late_phase");
    }

    /**
     * The argument is typed Object, so numbers and strings alike go to the bundle's format
     * unchanged.
     */
    public String getLevelRequired(Object arg0) {
        return format("level_required", arg0);
    }

    public String getLevelWarning(Object arg0) {
        return format("level_warning", arg0);
    }

    public String getLine() {
        return get("line");
    }

    /**
     * Shares the "line" key with the no-argument getLine, but reads it through format with two
     * arguments; the no-argument form returns the pattern unformatted.
     */
    public String getLine(Object arg0, Object arg1) {
        return format("line", arg0, arg1);
    }

    public String getMiddle() {
        return get("middle");
    }

    public String getMiddleLine() {
        return get("middle_line");
    }

    public String getMidpoint() {
        return get("midpoint");
    }

    public String getNoMoney() {
        return get("no_money");
    }

    public String getNoTipText() {
        return get("no_tip_text");
    }

    public String getNotEnoughMessage() {
        return get("not_enough_message");
    }

    public String getNotEnoughText(Object arg0) {
        return format("not_enough_text", arg0);
    }

    public String getOutro() {
        return get("outro");
    }

    /**
     * Builds the key from the index, so getPage(3) reads "page_3". No range check is made, and an
     * index with no key in the bundle throws MissingResourceException, as I18NBundle.get does for
     * any missing key.
     */
    public String getPage(int index) {
        return get("page_" + index);
    }

    /**
     * Fixed-number phrases each have their own getter; unlike getPage, they take no index.
     */
    public String getPhrase0() {
        return get("phrase_0");
    }

    public String getPhrase1() {
        return get("phrase_1");
    }

    public String getPhrase2() {
        return get("phrase_2");
    }

    public String getPhrase3() {
        return get("phrase_3");
    }

    public String getPhrase4() {
        return get("phrase_4");
    }

    /**
     * Two arguments fill the pattern in the order given; getProgressLine and getProgressText below
     * take theirs the same way.
     */
    public String getProgress(Object arg0, Object arg1) {
        return format("progress", arg0, arg1);
    }

    public String getProgressLabel() {
        return get("progress_label");
    }

    public String getProgressLine(Object arg0, Object arg1) {
        return format("progress_line", arg0, arg1);
    }

    public String getProgressText(Object arg0, Object arg1) {
        return format("progress_text", arg0, arg1);
    }

    public String getRandomText(Object arg0) {
        return format("random_text", arg0);
    }

    public String getRankText(Object arg0) {
        return format("rank_text", arg0);
    }

    public String getRankWarning(Object arg0) {
        return format("rank_warning", arg0);
    }

    public String getRatingTooLow() {
        return get("rating_too_low");
    }

    public String getRequirementMessage(Object arg0) {
        return format("requirement_message", arg0);
    }

    public String getRewardLine() {
        return get("reward_line");
    }

    public String getRoll(Object arg0) {
        return format("roll", arg0);
    }

    public String getSixthStepText() {
        return get("sixth_step_text");
    }

    public String getStart() {
        return get("start");
    }

    public String getStepLine1() {
        return get("step_line_1");
    }

    public String getStepLine2() {
        return get("step_line_2");
    }

    public String getStepLine3() {
        return get("step_line_3");
    }

    public String getStepLine4() {
        return get("step_line_4");
    }

    public String getSubtitle() {
        return get("subtitle");
    }

    public String getSuccessMessage() {
        return get("success_message");
    }

    public String getSummary() {
        return get("summary");
    }

    public String getText() {
        return get("text");
    }

    /**
     * Under a forStep view this reads the step's own title key, not the storyline's.
     */
    public String getTitle() {
        return get("title");
    }

    public String getTitleText() {
        return get("title_text");
    }
}

/*
 * Reads storyline 101's localized texts by fixed key. Getters that take no arguments use the
 * inherited get, and those taking values use format, which fills the values into the entry's
 * placeholders in order. Both bundles and the prefix go to StoryLang, and forStep yields a new
 * view over the same bundles.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts of storyline 101 (lang/story/story_101). A step reads its texts under its own key prefix
 * (forStep); without one the keys are the storyline's own.
 */
public class Story101Lang extends StoryLang {
    public Story101Lang(I18NBundle bundle, I18NBundle common) {
        // Root view with an empty prefix, and the only public way in.
        this(bundle, common, "");
    }

    private Story101Lang(I18NBundle bundle, I18NBundle common, String prefix) {
        // Private, so every non-empty prefix comes from forStep.
        super(bundle, common, prefix);
    }

    /**
     * Returns a new object on each call, prefixed with step and a dot, so "reply" becomes
     * "reply.". The current prefix is dropped, so step views don't nest.
     */
    public Story101Lang forStep(String step) {
        return new Story101Lang(bundle, common, step + ".");
    }

    /**
     * Named formatTip unlike the other getters, but it reads key "tip" with two values for {0} and
     * {1}.
     */
    public String formatTip(Object arg0, Object arg1) {
        return format("tip", arg0, arg1);
    }

    public String getBounds() {
        return get("bounds");
    }

    /**
     * button_label and button_text are distinct entries, so changing one leaves the other as is.
     */
    public String getButtonLabel() {
        return get("button_label");
    }

    public String getButtonText() {
        return get("button_text");
    }

    /**
     * counted_page takes two values, while numbered_page takes one.
     */
    public String getCountedPage(Object arg0, Object arg1) {
        return format("counted_page", arg0, arg1);
    }

    public String getDescription() {
        return get("description");
    }

    /**
     * The tip getters run seventh to tenth only, under ordinal keys such as eighth_tip; the plain
     * "tip" key is the formatted one.
     */
    public String getEighthTip() {
        return get("eighth_tip");
    }

    public String getFirstLine() {
        return get("first_line");
    }

    public String getFirstPage() {
        return get("first_page");
    }

    /**
     * first_part_text and second_part_text both take two values, filled in order.
     */
    public String getFirstPartText(Object arg0, Object arg1) {
        return format("first_part_text", arg0, arg1);
    }

    public String getFirstReply() {
        return get("first_reply");
    }

    public String getHeader() {
        return get("header");
    }

    public String getHeading() {
        return get("heading");
    }

    public String getHint() {
        return get("hint");
    }

    /**
     * interlude_page sits beside first_, second_ and third_page. There is no index-based page
     * getter here, unlike the other two storylines.
     */
    public String getInterludePage() {
        return get("interlude_page");
    }

    public String getIntro() {
        return get("intro");
    }

    public String getLabel() {
        return get("label");
    }

    public String getLastReply() {
        return get("last_reply");
    }

    public String getLine() {
        return get("line");
    }

    public String getNinthTip() {
        return get("ninth_tip");
    }

    /**
     * not_enough_money_text is plain, while the storyline 100 counterpart,
     * insufficient_funds_line, takes a value.
     */
    public String getNotEnoughMoneyText() {
        return get("not_enough_money_text");
    }

    /**
     * One value, filled into {0}.
     */
    public String getNumberedPage(Object arg0) {
        return format("numbered_page", arg0);
    }

    /**
     * other_step_text also takes two values, in order.
     */
    public String getOtherStepText(Object arg0, Object arg1) {
        return format("other_step_text", arg0, arg1);
    }

    /**
     * progress_step takes two values, filled as {0} then {1}.
     */
    public String getProgressStep(Object arg0, Object arg1) {
        return format("progress_step", arg0, arg1);
    }

    /**
     * reply takes two values. reply_start, reply_middle, reply_end and reply_title are separate
     * plain entries.
     */
    public String getReply(Object arg0, Object arg1) {
        return format("reply", arg0, arg1);
    }

    public String getReplyEnd() {
        return get("reply_end");
    }

    public String getReplyMiddle() {
        return get("reply_middle");
    }

    public String getReplyStart() {
        return get("reply_start");
    }

    public String getReplyTitle() {
        return get("reply_title");
    }

    public String getSecondLine() {
        return get("second_line");
    }

    public String getSecondPage() {
        return get("second_page");
    }

    public String getSecondPartText(Object arg0, Object arg1) {
        return format("second_part_text", arg0, arg1);
    }

    public String getSeventhTip() {
        return get("seventh_tip");
    }

    public String getStartText() {
        return get("start_text");
    }

    /**
     * Two key families share numbers: step_N and step_N_text are different entries, so getStep0
     * reads step_0 and getStep0Text reads step_0_text.
     */
    public String getStep0() {
        return get("step_0");
    }

    public String getStep0Text() {
        return get("step_0_text");
    }

    public String getStep1() {
        return get("step_1");
    }

    public String getStep10Text() {
        return get("step_10_text");
    }

    public String getStep11Text() {
        return get("step_11_text");
    }

    /**
     * Some steps also have a step_N_message entry, read the same way with no values.
     */
    public String getStep12Message() {
        return get("step_12_message");
    }

    public String getStep12Text() {
        return get("step_12_text");
    }

    public String getStep13() {
        return get("step_13");
    }

    public String getStep13Message() {
        return get("step_13_message");
    }

    public String getStep13Text() {
        return get("step_13_text");
    }

    public String getStep14Text() {
        return get("step_14_text");
    }

    public String getStep15Text() {
        return get("step_15_text");
    }

    public String getStep16Message() {
        return get("step_16_message");
    }

    /**
     * Not every step has every form: step_17 to step_19 exist here only without the _text suffix.
     */
    public String getStep17() {
        return get("step_17");
    }

    public String getStep18() {
        return get("step_18");
    }

    public String getStep19() {
        return get("step_19");
    }

    public String getStep1Text() {
        return get("step_1_text");
    }

    /**
     * step_1_to_4_text covers several steps with one pattern and two values.
     */
    public String getStep1To4Text(Object arg0, Object arg1) {
        return format("step_1_to_4_text", arg0, arg1);
    }

    public String getStep2() {
        return get("step_2");
    }

    public String getStep20() {
        return get("step_20");
    }

    public String getStep20Text() {
        return get("step_20_text");
    }

    public String getStep21() {
        return get("step_21");
    }

    public String getStep22() {
        return get("step_22");
    }

    public String getStep23() {
        return get("step_23");
    }

    public String getStep24() {
        return get("step_24");
    }

    public String getStep24Text() {
        return get("step_24_text");
    }

    public String getStep25() {
        return get("step_25");
    }

    public String getStep25Text() {
        return get("step_25_text");
    }

    public String getStep26() {
        return get("step_26");
    }

    public String getStep26Text() {
        return get("step_26_text");
    }

    public String getStep27() {
        return get("step_27");
    }

    public String getStep27Text() {
        return get("step_27_text");
    }

    public String getStep28() {
        return get("step_28");
    }

    public String getStep28Text() {
        return get("step_28_text");
    }

    public String getStep29() {
        return get("step_29");
    }

    /**
     * Getter order follows string sorting, so step_2_text comes after step_29.
     */
    public String getStep2Text() {
        return get("step_2_text");
    }

    public String getStep3() {
        return get("step_3");
    }

    public String getStep30() {
        return get("step_30");
    }

    public String getStep31() {
        return get("step_31");
    }

    public String getStep32() {
        return get("step_32");
    }

    public String getStep33() {
        return get("step_33");
    }

    public String getStep33Text() {
        return get("step_33_text");
    }

    public String getStep34Text() {
        return get("step_34_text");
    }

    public String getStep35Text() {
        return get("step_35_text");
    }

    public String getStep36Text() {
        return get("step_36_text");
    }

    public String getStep37Text() {
        return get("step_37_text");
    }

    public String getStep38Text() {
        return get("step_38_text");
    }

    public String getStep3Text() {
        return get("step_3_text");
    }

    public String getStep4() {
        return get("step_4");
    }

    public String getStep4Text() {
        return get("step_4_text");
    }

    public String getStep5() {
        return get("step_5");
    }

    public String getStep5Text() {
        return get("step_5_text");
    }

    public String getStep6() {
        return get("step_6");
    }

    public String getStep6Text() {
        return get("step_6_text");
    }

    /**
     * Like the other range entries, step_6_to_7_text takes two values in order.
     */
    public String getStep6To7Text(Object arg0, Object arg1) {
        return format("step_6_to_7_text", arg0, arg1);
    }

    public String getStep7() {
        return get("step_7");
    }

    public String getStep7Message() {
        return get("step_7_message");
    }

    public String getStep7Text() {
        return get("step_7_text");
    }

    public String getStep8() {
        return get("step_8");
    }

    public String getStep8Text() {
        return get("step_8_text");
    }

    public String getStep9() {
        return get("step_9");
    }

    public String getStep9Text() {
        return get("step_9_text");
    }

    /**
     * The word-numbered keys step_one to step_four are separate from digit keys such as step_1.
     */
    public String getStepFour() {
        return get("step_four");
    }

    /**
     * step_message takes two values, unlike the numbered step_N_message entries, which take none.
     */
    public String getStepMessage(Object arg0, Object arg1) {
        return format("step_message", arg0, arg1);
    }

    public String getStepOne() {
        return get("step_one");
    }

    public String getStepThree() {
        return get("step_three");
    }

    public String getStepTwo() {
        return get("step_two");
    }

    /**
     * get returns the entry as stored, so placeholders in plain entries stay unfilled.
     */
    public String getSubtitle() {
        return get("subtitle");
    }

    public String getTenthTip() {
        return get("tenth_tip");
    }

    public String getThirdPage() {
        return get("third_page");
    }

    public String getTitle() {
        return get("title");
    }
}

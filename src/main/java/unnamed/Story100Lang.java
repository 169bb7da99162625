/*
 * Looks up storyline 100's localized texts by fixed key, using the inherited get for plain strings
 * and format for strings with placeholders. The bundles and prefix are handed to StoryLang, and
 * forStep makes a fresh view over the same two bundles with a different prefix.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts of storyline 100 (lang/story/story_100). A step reads its texts under its own key prefix
 * (forStep); without one the keys are the storyline's own.
 */
public class Story100Lang extends StoryLang {
    public Story100Lang(I18NBundle bundle, I18NBundle common) {
        // Empty prefix: this is the root view that forStep views are made from.
        this(bundle, common, "");
    }

    /**
     * Private, so only this class chooses prefixes; outside code gets prefixed views only through
     * forStep.
     */
    private Story100Lang(I18NBundle bundle, I18NBundle common, String prefix) {
        super(bundle, common, prefix);
    }

    /**
     * The new prefix is just step plus a dot, so "intro" gives "intro.", and it is built from the
     * bundles alone. This view's own prefix is ignored, so calling forStep on a step view does not
     * nest prefixes.
     */
    public Story100Lang forStep(String step) {
        return new Story100Lang(bundle, common, step + ".");
    }

    /**
     * Keys are lower snake case, and a renamed getter must keep its key string matching the bundle
     * entry.
     */
    public String getBody() {
        return get("body");
    }

    /**
     * get takes no arguments, so any placeholders in these plain entries are returned unfilled.
     */
    public String getEnding() {
        return get("ending");
    }

    public String getFinal() {
        return get("final");
    }

    public String getFinal2() {
        return get("final_2");
    }

    /**
     * Two arguments are passed to format in order, filling the pattern's {0} and {1}.
     */
    public String getFinishedLine(Object arg0, Object arg1) {
        return format("finished_line", arg0, arg1);
    }

    /**
     * One argument, for placeholder {0}.
     */
    public String getInsufficientFundsLine(Object arg0) {
        return format("insufficient_funds_line", arg0);
    }

    public String getIntro() {
        return get("intro");
    }

    /**
     * line_0 to line_30 are separate keys with no shared lookup, so a new line needs both a bundle
     * entry and its own getter.
     */
    public String getLine0() {
        return get("line_0");
    }

    public String getLine1() {
        return get("line_1");
    }

    public String getLine10() {
        return get("line_10");
    }

    public String getLine11() {
        return get("line_11");
    }

    public String getLine12() {
        return get("line_12");
    }

    public String getLine13() {
        return get("line_13");
    }

    public String getLine14() {
        return get("line_14");
    }

    public String getLine15() {
        return get("line_15");
    }

    public String getLine16() {
        return get("line_16");
    }

    public String getLine17() {
        return get("line_17");
    }

    public String getLine18() {
        return get("line_18");
    }

    public String getLine19() {
        return get("line_19");
    }

    /**
     * Getters are in string order, so line_2 follows line_19 rather than line_1.
     */
    public String getLine2() {
        return get("line_2");
    }

    public String getLine20() {
        return get("line_20");
    }

    public String getLine21() {
        return get("line_21");
    }

    public String getLine22() {
        return get("line_22");
    }

    public String getLine23() {
        return get("line_23");
    }

    public String getLine24() {
        return get("line_24");
    }

    public String getLine25() {
        return get("line_25");
    }

    public String getLine26() {
        return get("line_26");
    }

    public String getLine27() {
        return get("line_27");
    }

    public String getLine28() {
        return get("line_28");
    }

    public String getLine29() {
        return get("line_29");
    }

    public String getLine3() {
        return get("line_3");
    }

    public String getLine30() {
        return get("line_30");
    }

    public String getLine4() {
        return get("line_4");
    }

    public String getLine5() {
        return get("line_5");
    }

    public String getLine6() {
        return get("line_6");
    }

    public String getLine7() {
        return get("line_7");
    }

    public String getLine8() {
        return get("line_8");
    }

    public String getLine9() {
        return get("line_9");
    }

    public String getNoAnonymity() {
        return get("no_anonymity");
    }

    public String getNoRating() {
        return get("no_rating");
    }

    public String getOutro() {
        return get("outro");
    }

    /**
     * Builds the key from the index, so 3 gives "page_3". There is no range check here, so an
     * index with no entry reaches the bundle as is.
     */
    public String getPage(int index) {
        return get("page_" + index);
    }

    /**
     * Passed as an Object, so numbers and strings alike go to the bundle's formatter.
     */
    public String getPriceMessage(Object arg0) {
        return format("price_message", arg0);
    }

    public String getProgressLine(Object arg0, Object arg1) {
        return format("progress_line", arg0, arg1);
    }

    public String getPrologue() {
        return get("prologue");
    }

    public String getPrompt() {
        return get("prompt");
    }

    /**
     * range and range_a to range_h each take two values, filled in order as {0} and {1}.
     */
    public String getRange(Object arg0, Object arg1) {
        return format("range", arg0, arg1);
    }

    public String getRangeA(Object arg0, Object arg1) {
        return format("range_a", arg0, arg1);
    }

    public String getRangeB(Object arg0, Object arg1) {
        return format("range_b", arg0, arg1);
    }

    public String getRangeC(Object arg0, Object arg1) {
        return format("range_c", arg0, arg1);
    }

    public String getRangeD(Object arg0, Object arg1) {
        return format("range_d", arg0, arg1);
    }

    public String getRangeE(Object arg0, Object arg1) {
        return format("range_e", arg0, arg1);
    }

    public String getRangeF(Object arg0, Object arg1) {
        return format("range_f", arg0, arg1);
    }

    public String getRangeG(Object arg0, Object arg1) {
        return format("range_g", arg0, arg1);
    }

    public String getRangeH(Object arg0, Object arg1) {
        return format("range_h", arg0, arg1);
    }

    /**
     * The shifted and tail variants use the same two-argument form as the other range keys.
     */
    public String getRangeShifted(Object arg0, Object arg1) {
        return format("range_shifted", arg0, arg1);
    }

    public String getRangeShifted2(Object arg0, Object arg1) {
        return format("range_shifted_2", arg0, arg1);
    }

    public String getRangeShifted3(Object arg0, Object arg1) {
        return format("range_shifted_3", arg0, arg1);
    }

    public String getRangeTail(Object arg0, Object arg1) {
        return format("range_tail", arg0, arg1);
    }

    /**
     * rank_warning takes one value, filled into {0}.
     */
    public String getRankWarning(Object arg0) {
        return format("rank_warning", arg0);
    }

    /**
     * Step keys are numbered but not contiguous: only the numbers present here have texts, and
     * some are ranges such as step_13_to_15_line.
     */
    public String getStep0Line() {
        return get("step_0_line");
    }

    public String getStep12Line() {
        return get("step_12_line");
    }

    /**
     * A range key serves a span of steps with one pattern, and its two arguments fill {0} and {1}.
     */
    public String getStep13To15Line(Object arg0, Object arg1) {
        return format("step_13_to_15_line", arg0, arg1);
    }

    public String getStep16Line() {
        return get("step_16_line");
    }

    public String getStep17Line() {
        return get("step_17_line");
    }

    public String getStep18To19Line(Object arg0, Object arg1) {
        return format("step_18_to_19_line", arg0, arg1);
    }

    public String getStep1Line() {
        return get("step_1_line");
    }

    public String getStep20Line() {
        return get("step_20_line");
    }

    public String getStep21Line() {
        return get("step_21_line");
    }

    public String getStep26Line() {
        return get("step_26_line");
    }

    public String getStep31Line() {
        return get("step_31_line");
    }

    public String getStep33Line() {
        return get("step_33_line");
    }

    public String getStep38Line() {
        return get("step_38_line");
    }

    public String getStep39To44Line(Object arg0, Object arg1) {
        return format("step_39_to_44_line", arg0, arg1);
    }

    public String getStep45Line() {
        return get("step_45_line");
    }

    public String getStep46To50Line(Object arg0, Object arg1) {
        return format("step_46_to_50_line", arg0, arg1);
    }

    public String getStep51Line() {
        return get("step_51_line");
    }

    public String getStep52Line() {
        return get("step_52_line");
    }

    /**
     * step_9_line sits last among the step getters because of string ordering, not step order.
     */
    public String getStep9Line() {
        return get("step_9_line");
    }

    public String getTaskLabel() {
        return get("task_label");
    }

    public String getText() {
        return get("text");
    }

    public String getTitle() {
        return get("title");
    }
}

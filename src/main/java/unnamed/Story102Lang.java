/*
 * Reads storyline 102's localized texts, the largest of the three sets. Plain entries go through
 * the inherited get, entries with placeholders through format, and page texts are read by index.
 * Many key families are numbered, such as body_N, header_N, title_N, step_text_N and log_line_N,
 * and each entry has its own getter. No getter here checks for a missing entry; that is left to
 * the inherited get and format. forStep builds a new view on the same bundles under another
 * prefix.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts of storyline 102 (lang/story/story_102). A step reads its texts under its own key prefix
 * (forStep); without one the keys are the storyline's own.
 */
public class Story102Lang extends StoryLang {
    public Story102Lang(I18NBundle bundle, I18NBundle common) {
        // Root view with an empty prefix; step views come only from forStep.
        this(bundle, common, "");
    }

    private Story102Lang(I18NBundle bundle, I18NBundle common, String prefix) {
        // Private, so the prefix can't be chosen from outside this class.
        super(bundle, common, prefix);
    }

    /**
     * Returns a fresh object whose prefix is only step plus a dot, so "briefing" gives
     * "briefing.". Calling it on a step view replaces the prefix rather than adding to it.
     */
    public Story102Lang forStep(String step) {
        return new Story102Lang(bundle, common, step + ".");
    }

    /**
     * buttonText0 to buttonText27 read button_text_0 to button_text_27, with names lacking the get
     * prefix.
     */
    public String buttonText0() {
        return get("button_text_0");
    }

    public String buttonText1() {
        return get("button_text_1");
    }

    /**
     * String ordering puts 10 to 19 between 1 and 2, so keep that in mind when looking for a
     * number.
     */
    public String buttonText10() {
        return get("button_text_10");
    }

    public String buttonText11() {
        return get("button_text_11");
    }

    public String buttonText12() {
        return get("button_text_12");
    }

    public String buttonText13() {
        return get("button_text_13");
    }

    public String buttonText14() {
        return get("button_text_14");
    }

    /**
     * From button_text_15 up, only this short-named form exists; 0 to 14 can also be read through
     * getButtonText0 to getButtonText14.
     */
    public String buttonText15() {
        return get("button_text_15");
    }

    public String buttonText16() {
        return get("button_text_16");
    }

    public String buttonText17() {
        return get("button_text_17");
    }

    public String buttonText18() {
        return get("button_text_18");
    }

    public String buttonText19() {
        return get("button_text_19");
    }

    public String buttonText2() {
        return get("button_text_2");
    }

    /**
     * button_text_20 to button_text_27 likewise follow button_text_2.
     */
    public String buttonText20() {
        return get("button_text_20");
    }

    public String buttonText21() {
        return get("button_text_21");
    }

    public String buttonText22() {
        return get("button_text_22");
    }

    public String buttonText23() {
        return get("button_text_23");
    }

    public String buttonText24() {
        return get("button_text_24");
    }

    public String buttonText25() {
        return get("button_text_25");
    }

    public String buttonText26() {
        return get("button_text_26");
    }

    public String buttonText27() {
        return get("button_text_27");
    }

    public String buttonText3() {
        return get("button_text_3");
    }

    public String buttonText4() {
        return get("button_text_4");
    }

    public String buttonText5() {
        return get("button_text_5");
    }

    public String buttonText6() {
        return get("button_text_6");
    }

    public String buttonText7() {
        return get("button_text_7");
    }

    public String buttonText8() {
        return get("button_text_8");
    }

    /**
     * buttonText9 ends the short-named family, and getActionLabel starts the get-prefixed getters.
     */
    public String buttonText9() {
        return get("button_text_9");
    }

    /**
     * action_label is a separate entry from the numbered action_label_0 to action_label_6.
     */
    public String getActionLabel() {
        return get("action_label");
    }

    /**
     * Each action_label_N is read with no values, and get doesn't format, so any placeholders in
     * them come back unfilled.
     */
    public String getActionLabel0() {
        return get("action_label_0");
    }

    public String getActionLabel1() {
        return get("action_label_1");
    }

    public String getActionLabel2() {
        return get("action_label_2");
    }

    public String getActionLabel3() {
        return get("action_label_3");
    }

    public String getActionLabel4() {
        return get("action_label_4");
    }

    public String getActionLabel5() {
        return get("action_label_5");
    }

    public String getActionLabel6() {
        return get("action_label_6");
    }

    /**
     * body_0 to body_14 are fifteen entries, each read with no values.
     */
    public String getBody0() {
        return get("body_0");
    }

    public String getBody1() {
        return get("body_1");
    }

    /**
     * In this ordering, body_10 to body_14 come between body_1 and body_2.
     */
    public String getBody10() {
        return get("body_10");
    }

    public String getBody11() {
        return get("body_11");
    }

    public String getBody12() {
        return get("body_12");
    }

    public String getBody13() {
        return get("body_13");
    }

    public String getBody14() {
        return get("body_14");
    }

    public String getBody2() {
        return get("body_2");
    }

    public String getBody3() {
        return get("body_3");
    }

    public String getBody4() {
        return get("body_4");
    }

    public String getBody5() {
        return get("body_5");
    }

    public String getBody6() {
        return get("body_6");
    }

    public String getBody7() {
        return get("body_7");
    }

    public String getBody8() {
        return get("body_8");
    }

    public String getBody9() {
        return get("body_9");
    }

    public String getBounds() {
        return get("bounds");
    }

    public String getBriefingEnd() {
        return get("briefing_end");
    }

    /**
     * briefing_line takes two values in order, while briefing_end is a plain entry.
     */
    public String getBriefingLine(Object arg0, Object arg1) {
        return format("briefing_line", arg0, arg1);
    }

    /**
     * button_text with no number is its own entry, distinct from button_text_0.
     */
    public String getButtonText() {
        return get("button_text");
    }

    /**
     * Reads button_text_0, the same key as buttonText0, so both return the same text and either
     * can be used.
     */
    public String getButtonText0() {
        return get("button_text_0");
    }

    public String getButtonText1() {
        return get("button_text_1");
    }

    public String getButtonText10() {
        return get("button_text_10");
    }

    public String getButtonText11() {
        return get("button_text_11");
    }

    public String getButtonText12() {
        return get("button_text_12");
    }

    public String getButtonText13() {
        return get("button_text_13");
    }

    /**
     * getButtonText14 is the highest of this form; for 15 to 27 only buttonText15 to buttonText27
     * exist.
     */
    public String getButtonText14() {
        return get("button_text_14");
    }

    public String getButtonText2() {
        return get("button_text_2");
    }

    public String getButtonText3() {
        return get("button_text_3");
    }

    public String getButtonText4() {
        return get("button_text_4");
    }

    public String getButtonText5() {
        return get("button_text_5");
    }

    public String getButtonText6() {
        return get("button_text_6");
    }

    public String getButtonText7() {
        return get("button_text_7");
    }

    public String getButtonText8() {
        return get("button_text_8");
    }

    public String getButtonText9() {
        return get("button_text_9");
    }

    public String getCompletionText() {
        return get("completion_text");
    }

    /**
     * counter_subtitle and counter_title are two plain entries, and neither takes a value.
     */
    public String getCounterSubtitle() {
        return get("counter_subtitle");
    }

    public String getCounterTitle() {
        return get("counter_title");
    }

    /**
     * course_warning fills one value into {0}.
     */
    public String getCourseWarning(Object arg0) {
        return format("course_warning", arg0);
    }

    /**
     * description and detail are separate plain entries.
     */
    public String getDescription() {
        return get("description");
    }

    public String getDetail() {
        return get("detail");
    }

    /**
     * ending_line_1 to ending_line_7 start at 1, not 0, unlike most numbered keys here.
     */
    public String getEndingLine1() {
        return get("ending_line_1");
    }

    public String getEndingLine2() {
        return get("ending_line_2");
    }

    public String getEndingLine3() {
        return get("ending_line_3");
    }

    public String getEndingLine4() {
        return get("ending_line_4");
    }

    public String getEndingLine5() {
        return get("ending_line_5");
    }

    public String getEndingLine6() {
        return get("ending_line_6");
    }

    public String getEndingLine7() {
        return get("ending_line_7");
    }

    /**
     * The ordinal keys run first_ to fourth_label and first_ to fourth_text, while the step texts
     * run only first_ to third_step_text.
     */
    public String getFirstLabel() {
        return get("first_label");
    }

    public String getFirstStepText() {
        return get("first_step_text");
    }

    /**
     * first_text to fourth_text are plain, distinct from first_step_text to third_step_text.
     */
    public String getFirstText() {
        return get("first_text");
    }

    public String getFourthLabel() {
        return get("fourth_label");
    }

    public String getFourthText() {
        return get("fourth_text");
    }

    /**
     * header_0 to header_9, ten entries.
     */
    public String getHeader0() {
        return get("header_0");
    }

    public String getHeader1() {
        return get("header_1");
    }

    public String getHeader2() {
        return get("header_2");
    }

    public String getHeader3() {
        return get("header_3");
    }

    public String getHeader4() {
        return get("header_4");
    }

    public String getHeader5() {
        return get("header_5");
    }

    public String getHeader6() {
        return get("header_6");
    }

    public String getHeader7() {
        return get("header_7");
    }

    public String getHeader8() {
        return get("header_8");
    }

    public String getHeader9() {
        return get("header_9");
    }

    /**
     * intro, intro_text and intro_title are three distinct keys, all plain.
     */
    public String getIntro() {
        return get("intro");
    }

    public String getIntroText() {
        return get("intro_text");
    }

    public String getIntroTitle() {
        return get("intro_title");
    }

    /**
     * investigation_line takes two values in order.
     */
    public String getInvestigationLine(Object arg0, Object arg1) {
        return format("investigation_line", arg0, arg1);
    }

    /**
     * label here is plain; the numbered labels are task_label_N, action_label_N and the ordinal
     * ones.
     */
    public String getLabel() {
        return get("label");
    }

    /**
     * line_0 to line_5 are separate from step_N_line and text_line_N.
     */
    public String getLine0() {
        return get("line_0");
    }

    public String getLine1() {
        return get("line_1");
    }

    public String getLine2() {
        return get("line_2");
    }

    public String getLine3() {
        return get("line_3");
    }

    public String getLine4() {
        return get("line_4");
    }

    public String getLine5() {
        return get("line_5");
    }

    /**
     * no_money is read plain, with no value to fill in.
     */
    public String getNoMoney() {
        return get("no_money");
    }

    /**
     * Builds the key from the index, so 2 gives "page_2". There is no range check, so a missing
     * page goes to the bundle's own lookup as is.
     */
    public String getPage(int index) {
        return get("page_" + index);
    }

    /**
     * rank_warning takes one value, for {0}.
     */
    public String getRankWarning(Object arg0) {
        return format("rank_warning", arg0);
    }

    /**
     * second_label belongs to the ordinal family read through getFirstLabel to getFourthLabel.
     */
    public String getSecondLabel() {
        return get("second_label");
    }

    public String getSecondStepText() {
        return get("second_step_text");
    }

    public String getSecondText() {
        return get("second_text");
    }

    public String getStartButtonText() {
        return get("start_button_text");
    }

    public String getStartLabel() {
        return get("start_label");
    }

    /**
     * Steps 0 to 6 have three forms each: step_N_line, step_N_message and step_N_text. Steps 7 to
     * 11 have only the message and text forms.
     */
    public String getStep0Line() {
        return get("step_0_line");
    }

    /**
     * step_0_message, step_0_line and step_0_text are three entries for one step.
     */
    public String getStep0Message() {
        return get("step_0_message");
    }

    public String getStep0Text() {
        return get("step_0_text");
    }

    /**
     * Ordered as strings, so steps 10 and 11 come before step 1.
     */
    public String getStep10Message() {
        return get("step_10_message");
    }

    public String getStep10Text() {
        return get("step_10_text");
    }

    public String getStep11Message() {
        return get("step_11_message");
    }

    public String getStep11Text() {
        return get("step_11_text");
    }

    /**
     * step_1_line, step_1_message and step_1_text are read through three separate getters with no
     * shared lookup.
     */
    public String getStep1Line() {
        return get("step_1_line");
    }

    public String getStep1Message() {
        return get("step_1_message");
    }

    public String getStep1Text() {
        return get("step_1_text");
    }

    public String getStep2Line() {
        return get("step_2_line");
    }

    public String getStep2Message() {
        return get("step_2_message");
    }

    public String getStep2Text() {
        return get("step_2_text");
    }

    public String getStep3Line() {
        return get("step_3_line");
    }

    public String getStep3Message() {
        return get("step_3_message");
    }

    public String getStep3Text() {
        return get("step_3_text");
    }

    public String getStep4Line() {
        return get("step_4_line");
    }

    public String getStep4Message() {
        return get("step_4_message");
    }

    /**
     * step_4_text is the plain form, and none of the step_N getters here take values.
     */
    public String getStep4Text() {
        return get("step_4_text");
    }

    public String getStep5Line() {
        return get("step_5_line");
    }

    public String getStep5Message() {
        return get("step_5_message");
    }

    public String getStep5Text() {
        return get("step_5_text");
    }

    public String getStep6Line() {
        return get("step_6_line");
    }

    public String getStep6Message() {
        return get("step_6_message");
    }

    public String getStep6Text() {
        return get("step_6_text");
    }

    /**
     * From step 7 on there is no step_N_line entry here.
     */
    public String getStep7Message() {
        return get("step_7_message");
    }

    public String getStep7Text() {
        return get("step_7_text");
    }

    public String getStep8Message() {
        return get("step_8_message");
    }

    public String getStep8Text() {
        return get("step_8_text");
    }

    public String getStep9Message() {
        return get("step_9_message");
    }

    public String getStep9Text() {
        return get("step_9_text");
    }

    /**
     * step_text_0 to step_text_14 are another family, distinct from step_N_text; for example,
     * step_text_3 versus step_3_text.
     */
    public String getStepText0() {
        return get("step_text_0");
    }

    public String getStepText1() {
        return get("step_text_1");
    }

    /**
     * step_text_10 to step_text_14 sit between 1 and 2 in this listing.
     */
    public String getStepText10() {
        return get("step_text_10");
    }

    public String getStepText11() {
        return get("step_text_11");
    }

    public String getStepText12() {
        return get("step_text_12");
    }

    public String getStepText13() {
        return get("step_text_13");
    }

    public String getStepText14() {
        return get("step_text_14");
    }

    public String getStepText2() {
        return get("step_text_2");
    }

    public String getStepText3() {
        return get("step_text_3");
    }

    public String getStepText4() {
        return get("step_text_4");
    }

    public String getStepText5() {
        return get("step_text_5");
    }

    public String getStepText6() {
        return get("step_text_6");
    }

    public String getStepText7() {
        return get("step_text_7");
    }

    public String getStepText8() {
        return get("step_text_8");
    }

    public String getStepText9() {
        return get("step_text_9");
    }

    /**
     * subtitle and summary are plain entries, each read with no values.
     */
    public String getSubtitle() {
        return get("subtitle");
    }

    public String getSummary() {
        return get("summary");
    }

    /**
     * task_label_0 to task_label_7 are eight entries with no values.
     */
    public String getTaskLabel0() {
        return get("task_label_0");
    }

    public String getTaskLabel1() {
        return get("task_label_1");
    }

    public String getTaskLabel2() {
        return get("task_label_2");
    }

    public String getTaskLabel3() {
        return get("task_label_3");
    }

    public String getTaskLabel4() {
        return get("task_label_4");
    }

    public String getTaskLabel5() {
        return get("task_label_5");
    }

    /**
     * task_label_6 and task_label_7 close the family; there is no task_label_8 getter.
     */
    public String getTaskLabel6() {
        return get("task_label_6");
    }

    public String getTaskLabel7() {
        return get("task_label_7");
    }

    public String getText() {
        return get("text");
    }

    /**
     * text_line_0 to text_line_4; text alone is a separate plain entry.
     */
    public String getTextLine0() {
        return get("text_line_0");
    }

    public String getTextLine1() {
        return get("text_line_1");
    }

    public String getTextLine2() {
        return get("text_line_2");
    }

    public String getTextLine3() {
        return get("text_line_3");
    }

    public String getTextLine4() {
        return get("text_line_4");
    }

    /**
     * third_label and third_text sit beside the first, second and fourth entries of the ordinal
     * family.
     */
    public String getThirdLabel() {
        return get("third_label");
    }

    public String getThirdStepText() {
        return get("third_step_text");
    }

    public String getThirdText() {
        return get("third_text");
    }

    /**
     * Reads title, the same key as title(), so both give the same text.
     */
    public String getTitle() {
        return get("title");
    }

    /**
     * title_0 to title_14 are separate from the unnumbered title.
     */
    public String getTitle0() {
        return get("title_0");
    }

    public String getTitle1() {
        return get("title_1");
    }

    /**
     * title_10 to title_14 follow title_1 in string order.
     */
    public String getTitle10() {
        return get("title_10");
    }

    public String getTitle11() {
        return get("title_11");
    }

    public String getTitle12() {
        return get("title_12");
    }

    public String getTitle13() {
        return get("title_13");
    }

    public String getTitle14() {
        return get("title_14");
    }

    public String getTitle2() {
        return get("title_2");
    }

    public String getTitle3() {
        return get("title_3");
    }

    public String getTitle4() {
        return get("title_4");
    }

    public String getTitle5() {
        return get("title_5");
    }

    public String getTitle6() {
        return get("title_6");
    }

    public String getTitle7() {
        return get("title_7");
    }

    public String getTitle8() {
        return get("title_8");
    }

    /**
     * title_9 is the last numbered title listed; there are fifteen, 0 to 14.
     */
    public String getTitle9() {
        return get("title_9");
    }

    /**
     * log_line_0 to log_line_27 use getter names without the get prefix, like buttonText0.
     */
    public String logLine0() {
        return get("log_line_0");
    }

    public String logLine1() {
        return get("log_line_1");
    }

    /**
     * log_line_10 to log_line_19 appear between log_line_1 and log_line_2 here.
     */
    public String logLine10() {
        return get("log_line_10");
    }

    public String logLine11() {
        return get("log_line_11");
    }

    public String logLine12() {
        return get("log_line_12");
    }

    public String logLine13() {
        return get("log_line_13");
    }

    public String logLine14() {
        return get("log_line_14");
    }

    /**
     * log_line numbering matches button_text's, 0 to 27; nothing here links the two families.
     */
    public String logLine15() {
        return get("log_line_15");
    }

    public String logLine16() {
        return get("log_line_16");
    }

    public String logLine17() {
        return get("log_line_17");
    }

    public String logLine18() {
        return get("log_line_18");
    }

    public String logLine19() {
        return get("log_line_19");
    }

    public String logLine2() {
        return get("log_line_2");
    }

    /**
     * log_line_20 to log_line_27 follow log_line_2 in the same string ordering.
     */
    public String logLine20() {
        return get("log_line_20");
    }

    public String logLine21() {
        return get("log_line_21");
    }

    public String logLine22() {
        return get("log_line_22");
    }

    public String logLine23() {
        return get("log_line_23");
    }

    public String logLine24() {
        return get("log_line_24");
    }

    public String logLine25() {
        return get("log_line_25");
    }

    public String logLine26() {
        return get("log_line_26");
    }

    public String logLine27() {
        return get("log_line_27");
    }

    public String logLine3() {
        return get("log_line_3");
    }

    public String logLine4() {
        return get("log_line_4");
    }

    public String logLine5() {
        return get("log_line_5");
    }

    public String logLine6() {
        return get("log_line_6");
    }

    public String logLine7() {
        return get("log_line_7");
    }

    public String logLine8() {
        return get("log_line_8");
    }

    /**
     * log_line_9 is the last of the family in this listing, though its highest number is 27.
     */
    public String logLine9() {
        return get("log_line_9");
    }

    /**
     * Same key as getTitle, read through a getter without the get prefix.
     */
    public String title() {
        return get("title");
    }
}

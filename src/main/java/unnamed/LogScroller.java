/*
 * A 28-step screen that scrolls scripted log lines. Each advance prints a blank line and then the
 * log line for the current step. It then sets the button to the label for the following step,
 * increments step and refreshes the navigator. setStep picks the label for any step with the same
 * offset, so either path leaves the button showing buttonTextN once step is N. Texts come from the
 * "log_scroller" section of getStory102; title comes from there too, while description and
 * completion message are empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogScroller extends BaseScreen {
    private final Story102Lang story;

    /**
     * Chooses the label for step i before the base class stores it. The switch is on i - 1, so i =
     * 0 maps to buttonText0 and i = 27 to buttonText27.
     */
    @Override
    public void setStep(int i) {
        String str;
        Button button = this.button;
        switch (i - 1) {
            // Reached only for i = 0, the label shown before any advance, which is the same one
            // the constructor sets.
            case -1:
                str = story.buttonText0();
                break;
            case 0:
                str = story.buttonText1();
                break;
            case 1:
                str = story.buttonText2();
                break;
            case 2:
                str = story.buttonText3();
                break;
            case 3:
                str = story.buttonText4();
                break;
            case 4:
                str = story.buttonText5();
                break;
            case 5:
                str = story.buttonText6();
                break;
            case 6:
                str = story.buttonText7();
                break;
            case 7:
                str = story.buttonText8();
                break;
            // Example: setStep(9) gives i - 1 = 8 and the label buttonText9, which matches what
            // advance sets when leaving step 8.
            case 8:
                str = story.buttonText9();
                break;
            case 9:
                str = story.buttonText10();
                break;
            case 10:
                str = story.buttonText11();
                break;
            case 11:
                str = story.buttonText12();
                break;
            case 12:
                str = story.buttonText13();
                break;
            case 13:
                str = story.buttonText14();
                break;
            case 14:
                str = story.buttonText15();
                break;
            case 15:
                str = story.buttonText16();
                break;
            case 16:
                str = story.buttonText17();
                break;
            case 17:
                str = story.buttonText18();
                break;
            case 18:
                str = story.buttonText19();
                break;
            case 19:
                str = story.buttonText20();
                break;
            case 20:
                str = story.buttonText21();
                break;
            case 21:
                str = story.buttonText22();
                break;
            case 22:
                str = story.buttonText23();
                break;
            case 23:
                str = story.buttonText24();
                break;
            case 24:
                str = story.buttonText25();
                break;
            case 25:
                str = story.buttonText26();
                break;
            case 26:
                str = story.buttonText27();
                break;
            // Covers i = 28, one past the last step, which advance also labels "[...]", and any
            // value below 0 or above 28.
            default:
                str = "[...]";
                break;
        }
        button.setText(str);
        super.setStep(i);
    }

    /**
     * Starts at the label buttonText0. stepCount 28 matches the 28 log lines, logLine0 to
     * logLine27.
     */
    public LogScroller(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        story = game.getLocalization().getStory102().forStep("log_scroller");
        this.description = "";
        this.button.setText(this.story.buttonText0());
        this.stepCount = 28;
        this.title = this.story.title();
        this.completionMessage = "";
    }

    /**
     * Unlike DelayedTaskScreen and ProgressScreen, this has no busy check, level requirement or
     * cost: every call moves one step forward.
     */
    @Override
    public void advance() {
        String logLine;
        String str;
        Notifier2.print("");
        // Step k prints logLine k. The step is read before the increment at the end, so the first
        // call prints logLine0.
        switch (this.step) {

            case 0:
                logLine = this.story.logLine0();
                break;
            case 1:
                logLine = this.story.logLine1();
                break;
            case 2:
                logLine = this.story.logLine2();
                break;
            case 3:
                logLine = this.story.logLine3();
                break;
            case 4:
                logLine = this.story.logLine4();
                break;
            case 5:
                logLine = this.story.logLine5();
                break;
            case 6:
                logLine = this.story.logLine6();
                break;
            case 7:
                logLine = this.story.logLine7();
                break;
            case 8:
                logLine = this.story.logLine8();
                break;
            case 9:
                logLine = this.story.logLine9();
                break;

            case 10:
                logLine = this.story.logLine10();
                break;
            case 11:
                logLine = this.story.logLine11();
                break;
            case 12:
                logLine = this.story.logLine12();
                break;
            case 13:
                logLine = this.story.logLine13();
                break;
            case 14:
                logLine = this.story.logLine14();
                break;
            case 15:
                logLine = this.story.logLine15();
                break;
            case 16:
                logLine = this.story.logLine16();
                break;
            case 17:
                logLine = this.story.logLine17();
                break;
            case 18:
                logLine = this.story.logLine18();
                break;
            case 19:
                logLine = this.story.logLine19();
                break;

            // Step 27 is the last line with text; after it, step equals stepCount.
            case 20:
                logLine = this.story.logLine20();
                break;
            case 21:
                logLine = this.story.logLine21();
                break;
            case 22:
                logLine = this.story.logLine22();
                break;
            case 23:
                logLine = this.story.logLine23();
                break;
            case 24:
                logLine = this.story.logLine24();
                break;
            case 25:
                logLine = this.story.logLine25();
                break;
            case 26:
                logLine = this.story.logLine26();
                break;
            case 27:
                logLine = this.story.logLine27();
                break;
            // Step 28 or more, reached if advance is called after the last line, prints an empty
            // line.
            default:
                logLine = "";
                break;
        }
        // The label runs one ahead of the log line: at step k the button becomes buttonText k+1.
        // For example, step 0 prints logLine0 and sets buttonText1.
        switch (this.step) {
            case 0:
                str = this.story.buttonText1();
                break;
            case 1:
                str = this.story.buttonText2();
                break;
            case 2:
                str = this.story.buttonText3();
                break;
            case 3:
                str = this.story.buttonText4();
                break;
            case 4:
                str = this.story.buttonText5();
                break;
            case 5:
                str = this.story.buttonText6();
                break;
            case 6:
                str = this.story.buttonText7();
                break;
            case 7:
                str = this.story.buttonText8();
                break;
            case 8:
                str = this.story.buttonText9();
                break;
            // Example: at step 9 this picks buttonText10, the same label that setStep(10) would
            // give.
            case 9:
                str = this.story.buttonText10();
                break;

            case 10:
                str = this.story.buttonText11();
                break;
            case 11:
                str = this.story.buttonText12();
                break;
            case 12:
                str = this.story.buttonText13();
                break;
            case 13:
                str = this.story.buttonText14();
                break;
            case 14:
                str = this.story.buttonText15();
                break;
            case 15:
                str = this.story.buttonText16();
                break;
            case 16:
                str = this.story.buttonText17();
                break;
            case 17:
                str = this.story.buttonText18();
                break;
            case 18:
                str = this.story.buttonText19();
                break;
            case 19:
                str = this.story.buttonText20();
                break;
            case 20:
                str = this.story.buttonText21();
                break;
            case 21:
                str = this.story.buttonText22();
                break;
            case 22:
                str = this.story.buttonText23();
                break;
            case 23:
                str = this.story.buttonText24();
                break;
            case 24:
                str = this.story.buttonText25();
                break;
            case 25:
                str = this.story.buttonText26();
                break;
            // Step 26 sets the last label, buttonText27, which stays in place while logLine27 is
            // printed on the next call.
            case 26:
                str = this.story.buttonText27();
                break;
            // From step 27 on there is no further label, so the button shows "[...]".
            default:
                str = "[...]";
                break;
        }
        // Both switches read step before it changes, so the printed line and the new label both
        // belong to the step this call started on.
        Notifier2.print(logLine);
        this.button.setText(str);
        // Nothing here stops at stepCount. Further calls keep raising step, and both switches fall
        // to their defaults.
        this.step++;
        Navigator.refresh();
    }
}

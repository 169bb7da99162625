/*
 * Story screen with thirteen steps, an empty title and an empty hint. Each advance clears the
 * notifier, picks the message and dialog text for the current step, shows the message, replaces
 * the dialog text, moves one step on and refreshes navigation. goToStep(i) shows the text
 * belonging to step i-1, so going to step 0 restores the intro text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Story102Screen extends BaseScreen {
    private final Story102Lang lang;

    public Story102Screen(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.lang = game.getLocalization().getStory102().forStep("story102_screen");
        this.hint = "";
        dialog.setText(this.lang.getIntroText());
        this.stepCount = 13;
        this.title = "";
        this.description = this.lang.getDescription();
    }

    @Override
    public void advance() {
        // Steps 0 to 11 have their own message. Any other step, such as 12, leaves the message
        // empty.
        String message = "";
        Notifier2.show("");
        switch (step) {
            case 0: {
                message = lang.getStep0Message();
                break;
            }
            case 1: {
                message = lang.getStep1Message();
                break;
            }
            case 2: {
                message = lang.getStep2Message();
                break;
            }
            case 3: {
                message = lang.getStep3Message();
                break;
            }
            case 4: {
                message = lang.getStep4Message();
                break;
            }
            case 5: {
                message = lang.getStep5Message();
                break;
            }
            case 6: {
                message = lang.getStep6Message();
                break;
            }
            case 7: {
                message = lang.getStep7Message();
                break;
            }
            case 8: {
                message = lang.getStep8Message();
                break;
            }
            case 9: {
                message = lang.getStep9Message();
                break;
            }
            case 10: {
                message = lang.getStep10Message();
                break;
            }
            case 11: {
                message = lang.getStep11Message();
                break;
            }
        }
        // Steps outside 0 to 11, such as 12, keep this placeholder text.
        String text = "[...]";
        switch (step) {
            case 0: {
                text = lang.getStep0Text();
                break;
            }
            case 1: {
                text = lang.getStep1Text();
                break;
            }
            case 2: {
                text = lang.getStep2Text();
                break;
            }
            case 3: {
                text = lang.getStep3Text();
                break;
            }
            case 4: {
                text = lang.getStep4Text();
                break;
            }
            case 5: {
                text = lang.getStep5Text();
                break;
            }
            case 6: {
                text = lang.getStep6Text();
                break;
            }
            case 7: {
                text = lang.getStep7Text();
                break;
            }
            case 8: {
                text = lang.getStep8Text();
                break;
            }
            case 9: {
                text = lang.getStep9Text();
                break;
            }
            case 10: {
                text = lang.getStep10Text();
                break;
            }
            case 11: {
                text = lang.getStep11Text();
                break;
            }
        }
        Notifier2.show(message);
        // The dialog shows the text of the step being left. This matches goToStep, which shows the
        // text for step i-1 when asked for step i.
        dialog.setText(text);
        step++;
        Navigator.refresh();
    }

    @Override
    public void goToStep(int i) {
        // Maps i to the text for step i-1. For example, i = 0 gives the intro, i = 5 gives step
        // 4's text, and i below 0 or of 13 or more gives the placeholder.
        dialog.setText(i - 1 == -1 ? lang.getIntroText() : i - 1 == 0 ? lang.getStep0Text() : i - 1 == 1 ? lang.getStep1Text() : i - 1 == 2 ? lang.getStep2Text() : i - 1 == 3 ? lang.getStep3Text() : i - 1 == 4 ? lang.getStep4Text() : i - 1 == 5 ? lang.getStep5Text() : i - 1 == 6 ? lang.getStep6Text() : i - 1 == 7 ? lang.getStep7Text() : i - 1 == 8 ? lang.getStep8Text() : i - 1 == 9 ? lang.getStep9Text() : i - 1 == 10 ? lang.getStep10Text() : i - 1 == 11 ? lang.getStep11Text() : "[...]");
        super.goToStep(i);
    }
}

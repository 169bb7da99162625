/*
 * Story screen of 34 steps that shows one text from the text_sequence_task strings on each
 * advance, then increments the step and moves the navigator on. Steps 0–2, 7–9, 13 and 17–33 have
 * their own getters. Every other step, including any above 33, uses a progress text built from
 * step − 2 out of 28.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSequenceTask extends BaseScreen {
    private final Story101Lang texts;

    public TextSequenceTask(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.texts = game.getLocalization().getStory101().forStep("text_sequence_task");
        this.hint = this.texts.getHint();
        this.label.setText(this.texts.getLabel());
        this.title = this.texts.getTitle();
        this.subtitle = this.texts.getSubtitle();
        // This count matches cases 0 to 33; a step of 34 or more would fall through to the default
        // progress text.
        this.stepCount = 34;
    }

    @Override
    public void advance() {
        String str;
        // Clears the previous notice before the new step's text is shown.
        Notifier2.show("");
        // The switch reads the step before it is incremented, so the first advance shows step 0's
        // text.
        switch (this.step) {
            case 0:
                str = this.texts.getStep0();
                break;
            case 1:
                str = this.texts.getStep1();
                break;
            case 2:
                str = this.texts.getStep2();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            default:
                // The listed cases and the default share this branch: step 4 asks for progress 2
                // of 28, and step 16 asks for 14 of 28.
                str = this.texts.getProgressStep(this.step - 2, 28);
                break;
            case 7:
                str = this.texts.getStep7();
                break;
            case 8:
                str = this.texts.getStep8();
                break;
            case 9:
                str = this.texts.getStep9();
                break;
            case 13:
                str = this.texts.getStep13();
                break;
            case 17:
                str = this.texts.getStep17();
                break;
            case 18:
                str = this.texts.getStep18();
                break;
            case 19:
                str = this.texts.getStep19();
                break;
            case 20:
                str = this.texts.getStep20();
                break;
            case 21:
                str = this.texts.getStep21();
                break;
            case 22:
                str = this.texts.getStep22();
                break;
            case 23:
                str = this.texts.getStep23();
                break;
            case 24:
                str = this.texts.getStep24();
                break;
            case 25:
                str = this.texts.getStep25();
                break;
            case 26:
                str = this.texts.getStep26();
                break;
            case 27:
                str = this.texts.getStep27();
                break;
            case 28:
                str = this.texts.getStep28();
                break;
            case 29:
                str = this.texts.getStep29();
                break;
            case 30:
                str = this.texts.getStep30();
                break;
            case 31:
                str = this.texts.getStep31();
                break;
            case 32:
                str = this.texts.getStep32();
                break;
            case 33:
                str = this.texts.getStep33();
                break;
        }
        Notifier2.show(str);
        // The step goes up only after the text is shown, so the next call reads the following
        // text.
        this.step++;
        Navigator.next();
    }
}

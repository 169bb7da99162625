/*
 * Eight-step story screen whose action prints the text for the current step and then advances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StepTextAction extends BaseScreen {
    private final Story101Lang strings;

    public StepTextAction(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        // Title, description, button text and all step texts come from the "step_text_action"
        // entry of the Story101 localization.
        this.strings = game.getLocalization().getStory101().forStep("step_text_action");

        this.description = this.strings.getDescription();
        this.actionButton.setText(this.strings.getButtonText());
        this.title = this.strings.getTitle();
        this.stepCount = 8;
    }

    @Override
    public void e() {
        String text = "";

        Notifier2.print("");
        // Step 0 maps to step1 text, up to step 7 mapping to step8. Any other step leaves the text
        // empty, so only blank lines are printed while the step still advances.
        switch (this.step) {
            case 0:
                text = this.strings.getStep1();
                break;
            case 1:
                text = this.strings.getStep2();
                break;
            case 2:
                text = this.strings.getStep3();
                break;
            case 3:
                text = this.strings.getStep4();
                break;
            case 4:
                text = this.strings.getStep5();
                break;
            case 5:
                text = this.strings.getStep6();
                break;
            case 6:
                text = this.strings.getStep7();
                break;
            case 7:
                text = this.strings.getStep8();
                break;
        }

        Notifier2.print(text);
        this.step++;
        Navigator.refresh();
    }
}

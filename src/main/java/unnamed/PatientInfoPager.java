/*
 * Runs a sixteen-count scripted screen whose texts all come from a localized step source that the
 * constructor fetches once. Each update call shows the story text for the current step and
 * relabels the button with that step's label, then advances step and asks the navigator to
 * refresh. setStep, used to jump straight to a step, rebuilds the button label that the update for
 * the previous step would have left. A screen restored this way therefore looks the same as one
 * reached by clicking through. Both methods read and write the inherited step, button and total
 * fields.
 */
package unnamed;

public final class PatientInfoPager extends BaseScreen {
    /**
     * Localized texts for the "patient_info_pager" step; assigned once and read by every method.
     */
    private final Story102Lang source;

    public PatientInfoPager(GameApp game) {
        super(game);
        source = game.getLocalization().getStory102().forStep("patient_info_pager");
        title = "";
        // Until the first update the button shows the start label, and setStep restores this label
        // for step 0.
        button.setText(source.getStartButtonText());
        // Only steps 0 to 14 have their own text and label, even though total is 16.
        total = 16;
        description = source.getDescription();
        completionText = source.getCompletionText();
    }

    @Override
    public void update() {
        // Stays empty when no case matches, so steps outside 0 to 14 show an empty message.
        String text = "";

        // Shows an empty message before the step text is chosen and shown.
        Notifier2.show("");

        switch (step) {
            case 0:
                text = source.getStepText0();
                break;
            case 1:
                text = source.getStepText1();
                break;
            case 2:
                text = source.getStepText2();
                break;
            case 3:
                text = source.getStepText3();
                break;
            case 4:
                text = source.getStepText4();
                break;
            case 5:
                text = source.getStepText5();
                break;
            case 6:
                text = source.getStepText6();
                break;
            case 7:
                text = source.getStepText7();
                break;
            case 8:
                text = source.getStepText8();
                break;
            case 9:
                text = source.getStepText9();
                break;
            case 10:
                text = source.getStepText10();
                break;
            case 11:
                text = source.getStepText11();
                break;
            case 12:
                text = source.getStepText12();
                break;
            case 13:
                text = source.getStepText13();
                break;
            case 14:
                text = source.getStepText14();
                break;
            default:
                break;
        }

        String buttonText;

        switch (step) {
            case 0:
                buttonText = source.getButtonText0();
                break;
            case 1:
                buttonText = source.getButtonText1();
                break;
            case 2:
                buttonText = source.getButtonText2();
                break;
            case 3:
                buttonText = source.getButtonText3();
                break;
            case 4:
                buttonText = source.getButtonText4();
                break;
            case 5:
                buttonText = source.getButtonText5();
                break;
            case 6:
                buttonText = source.getButtonText6();
                break;
            case 7:
                buttonText = source.getButtonText7();
                break;
            case 8:
                buttonText = source.getButtonText8();
                break;
            case 9:
                buttonText = source.getButtonText9();
                break;
            case 10:
                buttonText = source.getButtonText10();
                break;
            case 11:
                buttonText = source.getButtonText11();
                break;
            case 12:
                buttonText = source.getButtonText12();
                break;
            case 13:
                buttonText = source.getButtonText13();
                break;
            case 14:
                buttonText = source.getButtonText14();
                break;
            // Steps outside 0 to 14, such as 15, get this placeholder label.
            default:
                buttonText = "[...]";
        }

        Notifier2.show(text);
        button.setText(buttonText);

        // Advanced only after both texts are picked, so update at step 2 shows step text 2 and
        // label 2 and leaves step at 3.
        step++;

        Navigator.refresh();
    }

    /**
     * Sets the label the button would carry after update had run for step minus one, then hands
     * the step to the base class.
     */
    @Override
    public void setStep(int step) {
        Button button = this.button;
        String text;
        // The offset matches update, which relabels the button before it increments. setStep(3)
        // lands on case 2 and uses label 2, the same label update leaves behind when it runs at
        // step 2.
        switch (step - 1) {
            // Step 0 means no update has run yet, so the start label from the constructor is
            // restored.
            case -1:
                text = source.getStartButtonText();
                break;
            case 0:
                text = source.getButtonText0();
                break;
            case 1:
                text = source.getButtonText1();
                break;
            case 2:
                text = source.getButtonText2();
                break;
            case 3:
                text = source.getButtonText3();
                break;
            case 4:
                text = source.getButtonText4();
                break;
            case 5:
                text = source.getButtonText5();
                break;
            case 6:
                text = source.getButtonText6();
                break;
            case 7:
                text = source.getButtonText7();
                break;
            case 8:
                text = source.getButtonText8();
                break;
            case 9:
                text = source.getButtonText9();
                break;
            case 10:
                text = source.getButtonText10();
                break;
            case 11:
                text = source.getButtonText11();
                break;
            case 12:
                text = source.getButtonText12();
                break;
            case 13:
                text = source.getButtonText13();
                break;
            case 14:
                text = source.getButtonText14();
                break;
            // Steps above 15 or below 0 land here and get the same placeholder that update uses.
            default:
                text = "[...]";
                break;
        }

        button.setText(text);

        // Passes the step on unshifted; only the label lookup uses the offset.
        super.setStep(step);
    }
}

/*
 * A seven-step reading screen whose text and labels come from this step's localization bundle.
 * Each tick prints the story text for the current progress value, relabels the action button with
 * the label for the following step, then advances progress. setProgress rebuilds the button label
 * when progress is set directly, so the label matches what the ticks would have left.
 */
package unnamed;

public final class TextReaderStep extends BaseScreen {
    private final Story102Lang strings;

    public TextReaderStep(GameApp game) {
        super(game);
        this.strings = game.getLocalization().getStory102().forStep("text_reader_step");
        title = strings.getTitle();
        bounds.setText(strings.getActionLabel0());
        // Seven steps match the step texts 0 to 6 that onTick selects from.
        maxProgress = 7;
        subtitle = strings.getSubtitle();
        detail = "";
    }

    @Override
    public void onTick() {
        String text;
        String label;
        Notifier2.addLine("");
        // str stays empty when progress is outside 0 to 6, so a tick past the last step prints a
        // second blank line.
        String str = "";
        switch (progress) {
            case 0:
                text = strings.getStepText0();
                str = text;
                break;
            case 1:
                text = strings.getStepText1();
                str = text;
                break;
            case 2:
                text = strings.getStepText2();
                str = text;
                break;
            case 3:
                text = strings.getStepText3();
                str = text;
                break;
            case 4:
                text = strings.getStepText4();
                str = text;
                break;
            case 5:
                text = strings.getStepText5();
                str = text;
                break;
            case 6:
                text = strings.getStepText6();
                str = text;
                break;
        }
        // Picks the label for the next tick: after step 0's text the button shows label 1. After
        // the last text at progress 6 it shows the placeholder, and so does any later value.
        switch (progress) {
            case 0:
                label = strings.getActionLabel1();
                break;
            case 1:
                label = strings.getActionLabel2();
                break;
            case 2:
                label = strings.getActionLabel3();
                break;
            case 3:
                label = strings.getActionLabel4();
                break;
            case 4:
                label = strings.getActionLabel5();
                break;
            case 5:
                label = strings.getActionLabel6();
                break;
            case 6:
                label = "[...]";
                break;
            default:
                label = "[...]";
                break;
        }
        Notifier2.addLine(str);
        bounds.setText(label);
        // Progress advances on every tick, including ticks past the last step.
        progress++;
        Navigator.refresh();
    }

    /**
     * Maps i to the label onTick leaves after step i minus 1. For example, i of 0 gives the
     * initial label 0, and i of 3 gives label 3, matching a tick at progress 2. An i of 7 or more
     * gives the placeholder.
     */
    @Override
    public void setProgress(int i) {
        String label;
        switch (i - 1) {
            case -1:
                label = strings.getActionLabel0();
                break;
            case 0:
                label = strings.getActionLabel1();
                break;
            case 1:
                label = strings.getActionLabel2();
                break;
            case 2:
                label = strings.getActionLabel3();
                break;
            case 3:
                label = strings.getActionLabel4();
                break;
            case 4:
                label = strings.getActionLabel5();
                break;
            case 5:
                label = strings.getActionLabel6();
                break;
            default:
                label = "[...]";
                break;
        }
        bounds.setText(label);
        super.setProgress(i);
    }
}

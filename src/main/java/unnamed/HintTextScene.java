/*
 * Drives a five-step scene whose button text and printed lines come from the localized story data
 * for the hint_text_scene step. Each onTick prints a blank line, then the text for the current
 * progress, then sets the button to the next label, advances progress and asks the navigator to
 * refresh. For any progress value, setProgress picks the same label that onTick leaves behind, so
 * restoring progress shows the matching button.
 */
package unnamed;

public final class HintTextScene extends BaseScreen {
    private final Story102Lang source;

    public HintTextScene(GameApp game) {
        super(game);
        this.source = game.getLocalization().getStory102().forStep("hint_text_scene");
        this.title = "";
        this.bounds.setText(source.getStartLabel());
        // Steps 0 to 3 each have their own text. A fifth tick still advances progress to 5, but it
        // prints an empty line and shows the placeholder label.
        this.maxProgress = 5;
        this.subtitle = source.getSubtitle();
        this.detail = source.getDetail();
    }

    @Override
    public void onTick() {
        String text;
        String hint;
        Notifier2.addLine("");

        switch (this.progress) {
            case 0:
                text = source.getFirstText();
                break;
            case 1:
                text = source.getSecondText();
                break;
            case 2:
                text = source.getThirdText();
                break;
            case 3:
                text = source.getFourthText();
                break;
            default:
                text = "";
                break;
        }

        // The label chosen here belongs to the step after this one. At progress 0 the first label
        // is set, which is what setProgress(1) shows.
        switch (this.progress) {
            case 0:
                hint = source.getFirstLabel();
                break;
            case 1:
                hint = source.getSecondLabel();
                break;
            case 2:
                hint = source.getThirdLabel();
                break;
            case 3:
                hint = source.getFourthLabel();
                break;
            default:
                hint = "[...]";
                break;
        }

        Notifier2.addLine(text);
        this.bounds.setText(hint);
        this.progress++;
        Navigator.refresh();
    }

    @Override
    public void setProgress(int value) {
        String hint;
        Button button = this.bounds;

        // The value is shifted by one, so 0 gives the start label set in the constructor and 1
        // gives the first label. Any value below 0 or above 4 falls to the placeholder.
        switch (value - 1) {
            case -1:
                hint = source.getStartLabel();
                break;
            case 0:
                hint = source.getFirstLabel();
                break;
            case 1:
                hint = source.getSecondLabel();
                break;
            case 2:
                hint = source.getThirdLabel();
                break;
            case 3:
                hint = source.getFourthLabel();
                break;
            default:
                hint = "[...]";
                break;
        }

        button.setText(hint);
        super.setProgress(value);
    }

}

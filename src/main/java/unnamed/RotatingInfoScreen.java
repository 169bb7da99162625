/*
 * Steps through localized story entries of the "rotating_info_screen" step, one per tick. Each
 * tick prints a blank line and the body for the current progress, then puts the matching title on
 * the button and advances progress and navigation. setProgress rebuilds that same button text from
 * a restored progress value, so both paths show the same text.
 */
package unnamed;

public final class RotatingInfoScreen extends BaseScreen {

    /**
     * Source of the localized text; every body and title lookup goes through it.
     */
    private final Story102Lang story;

    public RotatingInfoScreen(GameApp game) {
        super(game);
        story = game.getLocalization().getStory102().forStep("rotating_info_screen");
        // The screen title stays empty, and the per-step titles go on the button instead.
        this.title = "";

        this.bounds.setText(story.getIntroTitle());
        // Sixteen steps: entries 0 to 14, plus a last tick at progress 15 that falls into the
        // default branches.
        this.maxProgress = 16;
        this.subtitle = story.getSubtitle();
        this.detail = story.getDetail();
    }

    @Override
    public void onTick() {
        String body;
        String title;
        Notifier2.addLine("");

        // The body is chosen by progress before it is incremented, so the first tick shows body 0.
        switch (progress) {
            case 0:
                body = story.getBody0();
                break;
            case 1:
                body = story.getBody1();
                break;
            case 2:
                body = story.getBody2();
                break;
            case 3:
                body = story.getBody3();
                break;
            case 4:
                body = story.getBody4();
                break;
            case 5:
                body = story.getBody5();
                break;
            case 6:
                body = story.getBody6();
                break;
            case 7:
                body = story.getBody7();
                break;
            case 8:
                body = story.getBody8();
                break;
            case 9:
                body = story.getBody9();
                break;
            case 10:
                body = story.getBody10();
                break;
            case 11:
                body = story.getBody11();
                break;
            case 12:
                body = story.getBody12();
                break;
            case 13:
                body = story.getBody13();
                break;
            case 14:
                body = story.getBody14();
                break;
            // Progress 15, and any value outside 0 to 14, prints an empty body line.
            default:
                body = "";
                break;
        }

        // The local title shadows the inherited title field, which this method leaves untouched.
        switch (progress) {
            case 0:
                title = story.getTitle0();
                break;
            case 1:
                title = story.getTitle1();
                break;
            case 2:
                title = story.getTitle2();
                break;
            case 3:
                title = story.getTitle3();
                break;
            case 4:
                title = story.getTitle4();
                break;
            case 5:
                title = story.getTitle5();
                break;
            case 6:
                title = story.getTitle6();
                break;
            case 7:
                title = story.getTitle7();
                break;
            case 8:
                title = story.getTitle8();
                break;
            case 9:
                title = story.getTitle9();
                break;
            case 10:
                title = story.getTitle10();
                break;
            case 11:
                title = story.getTitle11();
                break;
            case 12:
                title = story.getTitle12();
                break;
            case 13:
                title = story.getTitle13();
                break;
            case 14:
                title = story.getTitle14();
                break;
            // Beyond entry 14 the button reads [...] instead of a story title.
            default:
                title = "[...]";
                break;
        }

        Notifier2.addLine(body);

        // The button names the entry just printed: the tick at progress 2 sets title 2, and
        // progress becomes 3.
        this.bounds.setText(title);
        progress++;
        Navigator.advance();
    }

    @Override
    public void setProgress(int progress) {
        Button button = this.bounds;
        String text;
        // Shifted by one because the button shows the title of the last completed tick.
        // setProgress(3) shows title 2, as after the third tick, and setProgress(0) restores the
        // intro title set in the constructor.
        switch (progress - 1) {
            case -1:
                text = story.getIntroTitle();
                break;
            case 0:
                text = story.getTitle0();
                break;
            case 1:
                text = story.getTitle1();
                break;
            case 2:
                text = story.getTitle2();
                break;
            case 3:
                text = story.getTitle3();
                break;
            case 4:
                text = story.getTitle4();
                break;
            case 5:
                text = story.getTitle5();
                break;
            case 6:
                text = story.getTitle6();
                break;
            case 7:
                text = story.getTitle7();
                break;
            case 8:
                text = story.getTitle8();
                break;
            case 9:
                text = story.getTitle9();
                break;
            case 10:
                text = story.getTitle10();
                break;
            case 11:
                text = story.getTitle11();
                break;
            case 12:
                text = story.getTitle12();
                break;
            case 13:
                text = story.getTitle13();
                break;
            case 14:
                text = story.getTitle14();
                break;
            // setProgress(16) lands here and shows [...], the same text the final tick at progress
            // 15 leaves.
            default:
                text = "[...]";
                break;
        }
        button.setText(text);
        super.setProgress(progress);
    }

}

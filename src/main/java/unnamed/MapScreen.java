/*
 * A storyline step fed by Story102's map_screen texts that advances only once the player's course
 * reaches 5.
 */
package unnamed;

/**
 * Storyline 102, step 6: mapping the network; needs course 5.
 */
public final class MapScreen extends BaseScreen {
    private final Story102Lang texts;

    public MapScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("map_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 3;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Below course 5, the warning names course 5's label and returns before any progress or
        // refresh, so the step stays where it is.
        if (Settings.getCourse() < 5) {
            Notifier2.addLine(this.texts.getCourseWarning(Courses.getLabel(5)));
            return;
        }
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

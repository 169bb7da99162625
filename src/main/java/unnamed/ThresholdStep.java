/*
 * A single-step task screen that completes only when the course level is at least 13 and Clock
 * time is at least 500. Otherwise it prints which requirement is missing and returns without
 * refreshing.
 */
package unnamed;

public class ThresholdStep extends BaseScreen {

    private ProgressDataSource source;

    public ThresholdStep(GameApp game) {
        super(game);

        source = game.getLocalization().getStoryTwo().forStep("threshold_step");

        subtitle = "";
        detail = source.getDetail();
        title = source.getTitle();
        bounds.setText(source.getActionLabel());
        maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        if (Settings.getCourseLevel() < 13) {
            Notifier2.addLine(source.formatCourseRequired(Courses.getLabel(13)));
            return;
        } else if (Clock.getTime() < 500L) {
            Notifier2.addLine(source.formatTimeRequired(500));
            return;
        } else {
            // Completion adds 53 to Wallet and marks settings dirty, and only this branch reaches
            // Navigator.refresh.
            progress++;
            Wallet.add(53L);
            Settings.setDirty(true);
        }
        Navigator.refresh();
    }
}

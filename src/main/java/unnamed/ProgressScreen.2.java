/*
 * Single-step progress screen backed by the story-two localization. Advancing checks the level
 * first and then the clock. A level below 13 shows the requirement for course 13. Otherwise, a
 * time under 500 shows the not-enough message. Passing both checks marks the screen done, sets the
 * time to 458, adds 17984 to the wallet and refreshes navigation.
 */
package unnamed;

class ProgressScreen2 extends BaseScreen {
    private ProgressDataSource source;

    public ProgressScreen2(GameApp game) {
        super(game);
        this.source = game.getLocalization().getStoryTwo().forStep("progress_screen_2");
        this.title = this.source.getTitle();
        this.description = this.source.getDescription();
        this.hint = this.source.getHint();
        this.dialog.setText(this.source.getIntro());
        this.stepCount = 1;
    }

    @Override
    public void advance() {
        Notifier2.show("");
        if (Settings.getLevel() < 13) {
            Notifier2.show(source.getRequirementMessage(Courses.getName(13)));
        } else if (Clock.getTime() < 500L) {
            Notifier2.show(source.getNotEnoughMessage(500));
        } else {
            Settings.setDone(true);
            step++;
            Clock.setTime(458L);
            Wallet.add(17984L);
            Navigator.refresh();
        }
    }
}

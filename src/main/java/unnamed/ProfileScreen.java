/*
 * Each tick prints a blank line to the console. It then prints either the status-4 warning or the
 * page for the current progress. Only the page path advances progress and refreshes the navigator.
 */
package unnamed;

/**
 * Storyline 102, step 8: the profile of the suspect; needs status 4.
 */
public final class ProfileScreen extends BaseScreen {
    private final Story102Lang texts;

    public ProfileScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("profile_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 2;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Checked on every tick and progress stays put, so a player who reaches status 4 later
        // resumes on the same page.
        if (Randomizer.getRank() < 4) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(4)));
            return;
        }
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

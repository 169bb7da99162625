/*
 * A one-tap step that unlocks something for 400 of the balance. A tap reaches onTick through
 * BaseScreen.onComplete. onTick checks the course level, then the balance, and only when both pass
 * does it spend, unlock and raise progress to 1. onComplete then saves and finishes the step.
 */
package unnamed;

public class ResumeLoadingScreen extends BaseScreen {
    private ProgressDataSource resumeData;

    public ResumeLoadingScreen(GameApp game) {
        super(game);
        this.resumeData = game.getLocalization().getStoryTwo().forStep("resume_loading_screen");
        this.subtitle = this.resumeData.getSubtitle();
        this.detail = this.resumeData.getDetail();
        this.title = this.resumeData.getTitle();
        this.bounds.setText(this.resumeData.getButtonText());
        // One success is enough, because onComplete finishes the step once progress equals
        // maxProgress.
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // The level is checked first, so a player short of both level and money sees only the
        // level message.
        if (Settings.getCourseLevel() < 6) {
            Notifier2.addLine(this.resumeData.getLevelRequiredText(Courses.getLabel(6)));
        } else if (Wallet.getBalance() < 400L) {
            Notifier2.addLine(this.resumeData.getNoMoneyText());
        } else {
            Settings.setUnlocked(true);
            // For example, a balance of 399 gives the no-money text and nothing is spent.
            Wallet.spend(400L);
            this.progress++;
            Navigator.advance();
            RatingChecker.add(200L);
            Notifier2.addLine(this.resumeData.getSuccessText());
        }
    }
}

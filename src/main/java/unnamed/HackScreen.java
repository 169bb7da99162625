/*
 * Counts one attack per tick once the rank and botnet checks pass, prints the progress to the
 * console, and refreshes the mission engine after every counted tick.
 */
package unnamed;

/**
 * Storyline 1, step 8: the botnet gathered in the step before attacks the target's server. Needs
 * status 7 and a botnet of 1000; each tick is one attack, six in all.
 */
public class HackScreen extends BaseScreen {
    private StoryOneLang texts;

    public HackScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStoryOne().forStep("hack_screen");
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.title = this.texts.getTitle();
        this.bounds.setText(this.texts.getLabel());
        this.maxProgress = 6;
    }

    @Override
    public void onTick() {
        // The blank line separates each tick's output and is printed even when the tick is
        // refused.
        Notifier2.addLine("");
        // Both checks return before progress changes, so a refused tick costs no progress; a
        // player of rank 6 only gets the warning naming rank 7.
        if (Randomizer.getRank() < 7) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(7)));
            return;
        }
        if (Clock.getBotnet() < 1000) {
            Notifier2.addLine(this.texts.getBotnetWarning());
            return;
        }
        // For example, progress 5 of 6 prints 6/6 and becomes 6, and only that tick passes 20000
        // to RatingChecker.add, because only it lands exactly on the maximum.
        Settings.setChanged(true);
        Notifier2.addLine(this.texts.getProgressLine(this.progress + 1, this.maxProgress));
        this.progress++;
        if (this.progress == this.maxProgress) {
            RatingChecker.add(20000L);
        }
        Navigator.refresh();
    }
}

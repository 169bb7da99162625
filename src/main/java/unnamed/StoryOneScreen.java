/*
 * Single-step story-one screen. Advancing first requires a Randomizer value of at least 9, then an
 * Anonymity amount of at least 50000; failing either check shows the matching message. On success
 * it marks the screen done, sets the amount to 50000, adds 100000 to RatingChecker, shows the
 * success message and moves on.
 */
package unnamed;

public class StoryOneScreen extends BaseScreen {
    private StoryOneLang lang;

    public StoryOneScreen(GameApp game) {
        super(game);
        this.lang = game.getLocalization().getStoryOne().forStep("story_one_screen");

        this.description = this.lang.getDescription();
        this.hint = this.lang.getHint();
        dialog.setText(this.lang.getIntro());
        this.stepCount = 1;
    }

    @Override
    public void advance() {
        Notifier2.show("");
        if (Randomizer.getValue() < 9) {
            Notifier2.show(lang.getRequirementMessage(Randomizer.format(9)));
        } else if (Anonymity.getAmount() < 50000) {
            Notifier2.show(lang.getNotEnoughMessage());
        } else {
            Settings.setDone(true);
            Anonymity.setAmount(50000);
            RatingChecker.add(100000L);
            Notifier2.show(lang.getSuccessMessage());
            step++;
            Navigator.refresh();
        }
    }
}

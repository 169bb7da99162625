/*
 * Twenty-step story screen gated on level 2 and a rating of 2500. Each advance prints a step
 * message and costs 150 rating.
 */
package unnamed;

public class TextSequenceAction extends BaseScreen {
    private StoryOneLang strings;

    public TextSequenceAction(GameApp gameApp) {
        super(gameApp);
        strings = gameApp.getLocalization().getStoryOne().forStep("text_sequence_action");

        title = strings.getTitle();
        description = strings.getDescription();
        actionButton.setText(strings.getButtonText());
        stepCount = 20;
    }

    @Override
    public void e() {
        Notifier2.print("");

        // Failing either gate prints the reason and returns without advancing or spending rating.
        if (Randomizer.getLevel() < 2) {
            Notifier2.print(strings.getLevelRequired(Randomizer.getLevelName(2)));
            return;
        }
        if (RatingChecker.getRating() < 2500) {
            Notifier2.print(strings.getRatingTooLow());
            return;
        }
        Settings.setStoryActive(true);

        if (step == 0) {
            Notifier2.print(strings.getIntro());
        } else if (step == 7) {
            Notifier2.print(strings.getMidpoint());
        } else if (step == 14) {
            Notifier2.print(strings.getLatePhase());
        } else if (step == 19) {
            Notifier2.print(strings.getEnding());
            RatingChecker.addRating(400);
        } else {
            // Other steps print a progress line; for example, step 3 is shown as 4 of 20.
            Notifier2.print(strings.getProgress(step + 1, stepCount));
        }

        step++;
        Navigator.refresh();

        if (step != 20) {
            Notifier2.print(strings.getContinueHint());
        }

        // On the final step the 400 award comes before this charge, a net gain of 250.
        RatingChecker.spendRating(150);
    }
}

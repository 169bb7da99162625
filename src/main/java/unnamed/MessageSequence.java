/*
 * A ten-step story screen. Each advance call checks the level and Anonymity, then shows the text
 * for the current step and moves to the next step.
 */
package unnamed;

public class MessageSequence extends BaseScreen {
    private StoryOneLang messages;

    public MessageSequence(GameApp game) {
        super(game);
        this.messages = game.getLocalization().getStoryOne().forStep("message_sequence");

        this.title = this.messages.getTitle();
        this.description = this.messages.getDescription();
        this.lines.add(this.messages.getLine());
        this.stepCount = 10;
    }

    @Override
    public void advance() {
        Notifier2.show("");

        // Both checks return before the step counter changes, so a failed check leaves the
        // sequence on the same step. Passing both sets Settings active.
        if (Randomizer.getLevel() < 4) {
            Notifier2.show(this.messages.getLevelWarning(Randomizer.getLevelName(4)));
            return;
        } else if (Anonymity.getValue() < 400) {
            Notifier2.show(this.messages.getAnonymityWarning());
            return;
        } else {
            Settings.setActive(true);
        }


        // Steps 0, 5 and 9 have their own texts, and step 9 also adds 10000 rating. Other steps
        // show progress as step + 1 out of stepCount, so step 3 shows 4 of 10.
        if (this.step == 0) {
            Notifier2.show(this.messages.getFirstStepText());
        } else if (this.step == 5) {
            Notifier2.show(this.messages.getSixthStepText());
        } else if (this.step == 9) {
            Notifier2.show(this.messages.getLastStepText());
            RatingChecker.add(10_000);
        } else {
            Notifier2.show(this.messages.getProgressText(this.step + 1, this.stepCount));
        }

        this.step++;


        Navigator.refresh();
        Notifier2.show(this.messages.getFooterText());
        // Runs on every advance that passes both checks.
        Anonymity.adjust(1400);
    }
}

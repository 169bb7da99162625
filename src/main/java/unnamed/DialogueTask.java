/*
 * Five-step dialogue screen whose update advances only after two gates pass. The gates are the
 * random value and the anonymity level.
 */
package unnamed;

public class DialogueTask extends BaseScreen {
    private StoryOneLang strings;

    public DialogueTask(GameApp game) {
        super(game);
        this.strings = game.getLocalization().getStoryOne().forStep("dialogue_task");
        this.subtitle = this.strings.getSubtitle();
        this.text = this.strings.getText();
        this.notifier.show(this.strings.getTitle());
        this.stepCount = 5;
    }

    @Override
    public void update() {
        Notifier2.send("");
        // A random value under 3 shows one of three random lines and leaves the step unchanged, so
        // the same step is retried on the next update.
        if (Randomizer.getValue() < 3) {
            Notifier2.send(this.strings.getRandomText(Randomizer.next(3)));
        } else if (Anonymity.getLevel() < 400) {
            Notifier2.send(this.strings.getNoMoney());
        } else {
            Settings.setStoryMode(true);
            int i = this.step;
            if (i == 0) {
                Notifier2.send(this.strings.getStart());
            } else if (i == 2) {
                Notifier2.send(this.strings.getMiddle());
            } else if (i == 4) {
                Notifier2.send(this.strings.getEnd());
                Rating.add(2000);
            } else {
                Notifier2.send(this.strings.getLine(i + 1, this.stepCount));
            }
            this.step++;
            Anonymity.setDelay(400);
            Navigator.goNext();
            Notifier2.send(this.strings.getOutro());
        }
    }
}

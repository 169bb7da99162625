/*
 * A 30-step task screen. Each advance first checks that the navigator's current entry is not busy
 * and that Randomizer.getLevel() is at least 9. It then adds a growing random amount through
 * Wallet.add, marks settings as changed and prints progress. The thirtieth step prints the
 * completion message and completes the current entry.
 */
package unnamed;

public class DelayedTaskScreen extends BaseScreen {
    private GameSession2 texts;

    @Override
    public void advance() {
        if (!Navigator.current().isBusy()) {
            Notifier2.print("");
            // Below level 9 nothing advances; only the requirement is printed.
            if (Randomizer.getLevel() < 9) {
                Notifier2.print(this.texts.levelRequired(Randomizer.nameOf(9)));
            } else {
                // Example: step 0 gives 3000 to 3999 and step 29 gives 20400 to 21399, since
                // nextInt(1000) adds 0 to 999.
                int gain = ((this.step * 600) + 3000) + this.random.nextInt(1000);
                Wallet.add(gain);
                Settings.setChanged(true);
                // Progress is shown one-based, e.g. 1 of 30 after the first paid step.
                Notifier2.print(this.texts.progressMessage(this.step + 1, this.stepCount));
                Notifier2.print(this.texts.rewardMessage(gain));
                this.step++;
                if (this.step == this.stepCount) {
                    Notifier2.printColored(this.completionMessage, "blue");
                    Navigator.current().complete();
                }
            }
        }
    }

    public DelayedTaskScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStoryThree().forStep("delayed_task_screen");
        this.title = this.texts.title();
        this.completionMessage = this.texts.completionMessage();
        this.description = this.texts.description();
        this.button.setText(this.texts.buttonText());
        this.stepCount = 30;
    }
}

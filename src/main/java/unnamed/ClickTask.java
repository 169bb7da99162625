/*
 * One-step story screen that advances only once the Randomizer count reaches 9. Below that, it
 * shows a not-enough notice with the remaining amount and stays on the step. Otherwise it marks
 * the setting completed, increments the step and moves the navigator on.
 */
package unnamed;

public class ClickTask extends BaseScreen {
    private StoryOneLang settings;

    public ClickTask(GameApp gameApp) {
        super(gameApp);
        this.settings = gameApp.getLocalization().getStoryOne().forStep("click_task");
        this.subtitle = this.settings.getSubtitle();
        this.hint = this.settings.getHint();
        this.label.setText(this.settings.getLabel());
        this.stepCount = 1;
    }

    @Override
    public void advance() {
        if (Navigator.getInstance().isBusy()) {
            return;
        }
        // The notice is cleared first, so an old message does not stay up when the check passes.
        Notifier2.show("");
        if (Randomizer.getCount() < 9) {
            Notifier2.show(this.settings.getNotEnoughText(Randomizer.formatRemaining(9)));
            return;
        }
        Settings.setCompleted(true);
        this.step++;
        Navigator.next();
    }
}

/*
 * Four-step screen whose texts come from the "status_step" localized source. Each update advances
 * one step only when Randomizer reports a count of at least one; otherwise it shows the
 * requirement message and leaves step unchanged.
 */
package unnamed;

public class StatusStep extends BaseScreen {
    private GameSession2 dataSource;

    public StatusStep(GameApp game) {
        super(game);
        dataSource = game.getLocalization().getStoryThree().forStep("status_step");

        completionText = dataSource.getCompletionText();
        title = dataSource.getTitle();
        button.setText(dataSource.getButtonText());
        total = 4;
    }

    @Override
    public void update() {
        Notifier2.show("");

        // With a count below 1, returns before marking the action performed or advancing step.
        if (Randomizer.getCount() < 1) {
            Notifier2.show(dataSource.getRequirementText(Randomizer.getName(1)));
            return;
        }

        Settings.setActionPerformed(true);

        int i = step;
        if (i == 0) {
            Notifier2.show(dataSource.getStepText0());
        } else if (i == 1) {
            Notifier2.show(dataSource.getStepText1());
        } else if (i == 2) {
            Notifier2.show(dataSource.getStepText2());
        } else if (i == 3) {
            Notifier2.show(dataSource.getStepText3());
        }

        step++;

        Navigator.refresh();
    }
}

/*
 * Shows a screen whose texts and button label come from a localized session step. Each action must
 * pass a Randomizer check and pay 200 money before progress rises by one toward 20, and the screen
 * is refreshed after every counted action.
 */
package unnamed;

/**
 * Task for game creation
 */
public class CreateGameTask extends BaseScreen {
    private GameSession2 session;
    public CreateGameTask(final GameApp game) {
        super(game);

        session = game.getLocalization().getStoryThree().forStep("create_game_task");

        startText = session.getStartText();
        endText = session.getEndText();
        title = session.getTitle();
        actionButton.setText(session.getActionLabel());

        maxProgress = 20;

    }

    @Override
    public void onAction() {
        Notifier2.print("");

        // Returns before money is charged, so a failed check costs nothing and leaves progress
        // unchanged.
        if (Randomizer.getValue() < 7) {
            Notifier2.print(session.getRequirementText(Randomizer.describe(7)));
            return;
        }

        if (Money.get() < 200) {
            Notifier2.print(session.getNoMoneyText());
            return;
        }
        else {
            Money.spend(200);
        }

        Settings.setChanged(true);

        Notifier2.print(session.getProgressText(progress + 1, maxProgress));

        progress++;
        Navigator.refresh();
    }
}

/*
 * Single-step screen whose texts come from the story-three localization for "game_session_screen".
 * Advancing succeeds only when Randomizer reports a value of at least 8; below that it shows the
 * requirement message instead.
 */
package unnamed;

public class GameSessionScreen extends BaseScreen {
    private GameSession2 session;

    public GameSessionScreen(GameApp game) {
        super(game);
        this.session = game.getLocalization().getStoryThree().forStep("game_session_screen");
        this.description = this.session.getDescription();
        this.hint = this.session.getHint();
        this.dialog.setText(session.getIntro());
        this.stepCount = 1;
    }

    @Override
    public void advance() {
        // Clears any previous notification before a new one is shown.
        Notifier2.show("");
        if (Randomizer.getValue() < 8) {
            Notifier2.show(session.getRequirementMessage(Randomizer.format(8)));
        } else {
            Settings.setDone(true);
            step++;
            Navigator.refresh();
        }
    }
}

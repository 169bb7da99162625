/*
 * A one-step screen whose texts come from the localized "level_up_screen" story step. Each tick
 * does nothing while the current navigator entry is showing. Below rank 9 it prints the formatted
 * requirement. Otherwise it marks completion, counts its single step and advances navigation.
 */
package unnamed;

public class LevelUpScreen extends BaseScreen {

    private GameSession2 walletSource;

    public LevelUpScreen(GameApp game) {
        super(game);
        walletSource = game.getLocalization().getStoryThree().forStep("level_up_screen");
        subtitle = walletSource.getSubtitle();
        detail = walletSource.getDetail();
        title = walletSource.getTitle();
        this.bounds.setText(walletSource.getButtonText());
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        if (Navigator.getCurrent().isShowing()) return;
        Notifier2.addLine("");
        // Rank 9 is the gate: at rank 8 the requirement line prints and progress stays at 0.
        if (Randomizer.getRank() < 9) {
            Notifier2.addLine(walletSource.formatRequirement(Randomizer.getRankName(9)));
            return;
        }
        Settings.setCompleted(true);
        progress++;
        Navigator.advance();
    }


}

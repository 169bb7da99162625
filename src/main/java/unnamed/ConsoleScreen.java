/*
 * Each tick prints a blank line followed by either a warning or the next page. Only a tick that
 * passes both checks spends money, marks settings changed and advances progress.
 */
package unnamed;

/**
 * Storyline 1, step 9: working through the captured server's console. Needs status 8; each of the
 * four ticks costs 5000.
 */
public class ConsoleScreen extends BaseScreen {
    private StoryOneLang texts;

    public ConsoleScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStoryOne().forStep("console_screen");
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.title = this.texts.getTitle();
        this.bounds.setText(this.texts.getLabel());
        this.maxProgress = 4;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // The rank is checked before money, so a player below status 8 is never charged and sees
        // the rank warning even when short of money.
        if (Randomizer.getRank() < 8) {
            Notifier2.addLine(this.texts.getRankWarning(Randomizer.getRankName(8)));
            return;
        }
        if (!Wallet.canAfford(5000L)) {
            Notifier2.addLine(this.texts.getNoMoney());
            return;
        }
        // Charged before the page is shown. The four successful ticks cost 20000 in total.
        Wallet.spend(5000L);
        Settings.setChanged(true);
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

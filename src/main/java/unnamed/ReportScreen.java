/*
 * Each tick checks the Wallet, pays, shows the page for the current progress and refreshes the
 * navigation.
 */
package unnamed;

/**
 * Storyline 102, step 7: a report for the client; each of the three ticks costs 500.
 */
public final class ReportScreen extends BaseScreen {
    private final Story102Lang texts;

    public ReportScreen(GameApp game) {
        super(game);
        this.texts = game.getLocalization().getStory102().forStep("report_screen");
        this.title = "";
        this.bounds.setText(this.texts.getButtonText());
        this.subtitle = this.texts.getSubtitle();
        this.detail = this.texts.getDetail();
        this.maxProgress = 3;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Checked before anything is spent, so a short wallet costs nothing and leaves progress
        // unchanged.
        if (!Wallet.canAfford(500L)) {
            Notifier2.addLine(this.texts.getNoMoney());
            return;
        }
        Wallet.spend(500L);
        // The page is read before progress grows: the first tick shows page 0 and leaves progress
        // at 1.
        Notifier2.addLine(this.texts.getPage(this.progress));
        this.progress++;
        Navigator.refresh();
    }
}

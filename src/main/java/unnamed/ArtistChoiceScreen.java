/*
 * Screen for choosing how to make a game's graphics: hire an artist, who costs 200 000, or draw
 * yourself. Clicking a button records the choice in the choice field and then calls submit.
 * nextStep reads that field. For the artist, it charges the wallet, advances one step and
 * refreshes the navigator. For anything else, it advances and opens navigator page 11. With
 * stepCount set to 1, one successful nextStep finishes the screen.
 */
package unnamed;

public class ArtistChoiceScreen extends BaseScreen {

    // 1 = hire an artist, 2 = draw yourself
    private int choice = 0;

    private Button artistButton, ownDrawButton;

    public ArtistChoiceScreen(GameApp game) {
        super(game);

        description = "[Если вы выберете художника, то придётся заплатить ему 200 000р!]";

        title = "4.1. Создание игры. Графика";

        Button artistButton = new Button(app);
        artistButton.setPosition(x + 5, y + 100);
        artistButton.setText("Довериться профессионалу");
        this.artistButton = artistButton;

        Button ownDrawButton = new Button(app);
        // Places the button so its right edge sits 5 pixels inside the right margin, mirroring
        // artistButton at x + 5, using the shared button texture width.
        ownDrawButton.setPosition(game.getViewportWidth() - x - 5 - assets.getRegion("button").getRegionWidth(), y + 100);
        ownDrawButton.setText("Рисовать самому");
        this.ownDrawButton = ownDrawButton;

        super.stepCount = 1;
    }

    @Override
    public void render() {

        super.batch.drawText(assets.getFont32t(), title, x + 5, y + 15);

        super.batch.draw(artistButton);
        super.batch.draw(ownDrawButton);

    }

    @Override
    public void nextStep() {

        // Clears any earlier message first, so only the outcome of this attempt stays visible.
        Notifier2.show("");

        if (choice == 1){

            // Too little money leaves step unchanged, so the player stays on this screen and can
            // choose again.
            if(Wallet.getMoney() < 200000L)
                Notifier2.show("Вы должны иметь хотя бы 200 000р, чтобы оплатить услуги фрилансера!");
            else {

                Settings.setActionTaken(true);

                Notifier2.show("Деньги -200 000р.");
                Wallet.spend(200000L);

                super.step++;
                Navigator.refresh();

            }

        } else {

            // Any choice other than 1 lands here, including 0 if no button was ever clicked.
            Settings.setActionTaken(true);
            super.step++;
            Navigator.open(11);

        }

    }

    @Override
    public void onMouseMove(int mouseX, int mouseY) {
        artistButton.updateHover(mouseX, mouseY);
        ownDrawButton.updateHover(mouseX, mouseY);
    }

    @Override
    public void onMouseClick(int mouseX, int mouseY) {
        if (artistButton.isClicked(mouseX, mouseY))
        {

            // choice must be set before submit, because nextStep branches on it.
            choice = 1;
            super.submit();
        }
        if (ownDrawButton.isClicked(mouseX, mouseY))
        {

            choice = 2;
            super.submit();
        }
    }
}

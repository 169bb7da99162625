/*
 * Handles input on the bitcoin farm screen. Presses go to the bitcoin and advert panels. Releasing
 * the bitcoin panel buys a farm upgrade, and releasing the advert panel shows a rewarded ad;
 * either one saves the game afterwards. The back key returns to a new main menu screen.
 */
package unnamed;

public class MainMenuInputHandler implements InputListener {
    final GameApp app;
    final BitcoinFarmScreen menu;

    MainMenuInputHandler(GameApp app, BitcoinFarmScreen menu) {
        this.app = app;
        this.menu = menu;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        menu.bitcoinPanel.onTouchDown(x, y);
        menu.advertPanel.onTouchDown(x, y);
        return true;
    }

    /**
     * onTouchUp is evaluated first, so the panel always sees the release, even when the purchase
     * is refused. Example: with a score of 100 and a cost of 150, nothing is subtracted and
     * nothing is saved. The cost is read before subtracting and before collect() runs.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {

        // Upgrade only if the bitcoin farm allows it (state 3 does not) and there is enough money
        if(menu.bitcoinPanel.onTouchUp(x, y)
                && BitcoinFarm.getState() != 3
                && ScoreKeeper.getScore() >= BitcoinFarm.getCost()) {
            // withdraw funds
            ScoreKeeper.subtractScore(BitcoinFarm.getCost());

            // Upgrade Bitcoin Farm
            BitcoinFarm.collect();

            // Save game
            GameSettings.saveTotalCount();
        }

        if(menu.advertPanel.onTouchUp(x, y)) {
            app.getInputRouter().getMainRewarded().showWithDefaultReward();

            // Save game
            GameSettings.saveTotalCount();
        }

        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        // If Android/Desktop go back button is pressed...
        if (StatusCodes.isTerminalCode(keycode)) {
            // Return to the main menu
            app.setScreen(new GameScreen(app), null);
        }
        return true;
    }


    /**
     * The remaining gesture callbacks return false, so those events are not consumed.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }
    
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean tap(int x, int y, int count) {
        return false;
    }
    
    @Override
    public boolean longPress(int x, int y)
    {
        return false;
    }

    @Override
    public boolean zoom(float originalDistance, float currentDistance) {
        return false;
    }
}

/*
 * Handles touch and key input for the startup menu. Touch-down is forwarded to the four offer rows
 * and the advert row. Touch-up spends score to advance the counter index of any offer row hit, or
 * shows a rewarded ad from the advert row, saving counts after each. Key-up with a terminal status
 * code switches the game to a new GameScreen, while long press, zoom, drag, tap, keyDown and
 * keyTyped are left unhandled.
 */
package unnamed;

public class GameInputHandler3 implements InputListener {

    final GameApp game;
    final StartupScreen menu;

    GameInputHandler3(GameApp tower, StartupScreen menuScreen) {
        game = tower;
        menu = menuScreen;
    }

    @Override
    public boolean longPress(int x, int y) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        // Every row receives each touch-down whatever its position, and the method always reports
        // the touch as handled.
        menu.offerRow200.touchDown(x, y);
        menu.offerRow450.touchDown(x, y);
        menu.offerRow700.touchDown(x, y);
        menu.offerRow950.touchDown(x, y);

        menu.advertRow.touchDown(x, y);

        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {

        // A purchase needs the row's index not equal to 4 and a score of at least (index+1)*10.
        // For example, at index 2 it costs 30, which is subtracted before the index moves to 3 and
        // counts are saved. At index 4 the row accepts no more purchases.
        if ((menu.offerRow200.hitTest(x, y)) && ((CounterTable.getEIndex() != 4)&& (ScoreKeeper.getScore() >= (1 + CounterTable.getEIndex()) * 10))) {
            ScoreKeeper.subtractScore((1 + CounterTable.getEIndex()) * 10);
            CounterTable.incrementEIndex();
            GameSettings.saveTotalCount();
        }
        if ((menu.offerRow450.hitTest(x, y)) && ((CounterTable.getFIndex() != 4)&& (ScoreKeeper.getScore() >= (1 + CounterTable.getFIndex()) * 10))) {
            ScoreKeeper.subtractScore((1 + CounterTable.getFIndex()) * 10);
            CounterTable.incrementFIndex();
            GameSettings.saveTotalCount();
        }
        if ((menu.offerRow700.hitTest(x, y)) && ((CounterTable.getGIndex() != 4) && (ScoreKeeper.getScore() >= (1 + CounterTable.getGIndex()) * 10))){
            ScoreKeeper.subtractScore((1 + CounterTable.getGIndex()) * 10);
            CounterTable.incrementGIndex();
            GameSettings.saveTotalCount();
        }
        if ((menu.offerRow950.hitTest(x, y)) && ((CounterTable.getHIndex() != 4) && ScoreKeeper.getScore() >= (1 + CounterTable.getHIndex()) * 10)) {
            ScoreKeeper.subtractScore((1 + CounterTable.getHIndex()) * 10);
            CounterTable.incrementHIndex();
            GameSettings.saveTotalCount();
        }



      
        if (menu.advertRow.hitTest(x, y)) {
            // The save runs as soon as the show call returns.
            game.getInputRouter().getMainRewarded().showWithDefaultReward();

            GameSettings.saveTotalCount();

        }


        return true;
    }


    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean tap(int x, int y, int pointer) {
        return false;
    }



    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Every key-up is reported as handled, even when the code is not terminal and nothing
        // happens.
        if (StatusCodes.isTerminalCode(keycode)) {
            game.setScreen(new GameScreen(game), null);
        }
        return true;
    }
}

/*
 * Handles input while an overlay screen is showing. Releasing the overlay's button ends the
 * current progress and goes back, and a key whose code StatusCodes reports as terminal also goes
 * back. Touch-down, touch-up and key-up events are reported as handled, and the other callbacks
 * return false.
 */
package unnamed;

public class GameInputHandler implements InputListener {
    private GameApp game;
    private OverlayScreen view;

    public GameInputHandler(GameApp game, OverlayScreen view) {
        this.game = game;
        this.view = view;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        view.button.press(screenX, screenY);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Both progress flags are set before goBack is called, so they are already updated when
        // the game leaves this screen.
        if (view.button.release(screenX, screenY)) {
            game.getProgress().setActive(false);
            game.getProgress().setFinished(true);
            game.goBack();
        }
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyDown(int keyCode) {
        return false;
    }

    @Override
    public boolean keyUp(int keyCode) {
        // Unlike keyDown, this returns true for every key, terminal or not, so every key-up event
        // is consumed here.
        if (StatusCodes.isTerminalCode(keyCode)) {
            game.goBack();
        }
        return true;
    }

    @Override
    public boolean tap(int screenX, int screenY, int count) {
        return false;
    }

    @Override
    public boolean longPress(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }
}

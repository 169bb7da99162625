package unnamed;
import com.badlogic.gdx.Gdx;

/**
 * Drives a two-button dialog taken from an InfoPanel: touch down forwards the press to both
 * buttons, and touch up acts on whichever button reports the release. Declining closes the dialog;
 * rating closes it, records the choice in GameSettings, saves it and opens the store page. Only
 * the two touch events are consumed.
 */
public class MenuInputHandler implements InputListener {
    Button declineButton, rateButton;
    private GameApp game;

    public MenuInputHandler(GameApp game, InfoPanel panel) {
        this.game = game;
        this.declineButton = panel.leftButton;
        this.rateButton = panel.rightButton;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Both buttons receive every press, leaving it to each button's press and release to
        // decide whether the point falls on it.
        declineButton.press(x, y);
        rateButton.press(x, y);
        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (declineButton.release(x, y)) {
            game.closeDialog();
            game.setEncrypted(false);
        }
        if (rateButton.release(x, y)) {
            game.closeDialog();
            game.setEncrypted(true);
            GameSettings.rateGame = true;
            GameSettings.saveTotalCount();
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");
        }
        return true;
    }

    @Override
    public boolean longPress(int x, int y) {
        // This and the remaining gestures and keys return false, marking them as not handled here.
        return false;
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean tap(int x, int y, int count) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }
}

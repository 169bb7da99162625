/*
 * A libGDX InputAdapter that returns true from every handled event, so the window consumes all
 * touches and key releases while it is up. The window's timeLabel and scoreLabel serve as its
 * close and link buttons. touchDown passes each press to both of them, and on touchUp a true
 * result from either triggers its action.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

/**
 * Input of the server alert window: its close button (and the back key) closes it; its second
 * button opens the alert's link, when it has one, and closes it too.
 */
public class StageInputListener extends InputAdapter {
    private final GameApp game;
    private final WidgetWindow window;

    public StageInputListener(GameApp game, WidgetWindow window) {
        this.game = game;
        this.window = window;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Both buttons see every press, and their touchUp results decide which one fires.
        window.timeLabel.touchDown(screenX, screenY);
        window.scoreLabel.touchDown(screenX, screenY);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (window.timeLabel.touchUp(screenX, screenY)) {
            game.goBack();
        }
        if (window.scoreLabel.touchUp(screenX, screenY)) {
            // The link click is recorded in the statistics before the URI is opened. Without a
            // URL, this button only closes the window.
            if (window.dataSource.hasUrl()) {
                GameStatisticsHolder.gameStatistics.getExternalLinks().openAlertLink();
                Gdx.net.openURI(window.dataSource.getUrl());
            }
            game.goBack();
        }
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Only key codes that StatusCodes.isTerminalCode accepts close the window; other keys are
        // still consumed.
        if (StatusCodes.isTerminalCode(keycode)) {
            game.goBack();
        }
        return true;
    }
}

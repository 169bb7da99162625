/*
 * Routes each touch of the hacking tab to the tab bar, the console panel, the job buttons and the
 * bottom button, and turns a released button into a job start or a screen change. Every touch
 * method returns true, so no later processor gets these touches.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;

/**
 * Input of the hacking tab: tabs, console scrolling, the six hacker jobs and the button back to
 * the story mission; back leaves for the main menu.
 */
public class HackerJobInputHandler implements InputProcessor {
    private final GameApp game;
    private final HackerJobPanel panel;

    public HackerJobInputHandler(GameApp game, HackerJobPanel panel) {
        this.game = game;
        this.panel = panel;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // A press goes to every element, and each button decides for itself whether the point is
        // inside it.
        TabBar.resize(screenX, screenY);
        HackerConsole.panel.touchDown(screenX, screenY);
        for (Button jobButton : this.panel.buttons) jobButton.touchDown(screenX, screenY);
        this.panel.bottomButton.touchDown(screenX, screenY);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        HackerConsole.panel.touchUp(screenX, screenY);
        // The loop runs over HackerMessages.COUNT, so panel.buttons must hold at least six
        // entries; button i starts job i.
        for (int i = 0; i < HackerMessages.COUNT; i++) {
            if (this.panel.buttons[i].touchUp(screenX, screenY)) HackerMessages.startJob(i);
        }
        // The bottom button only leaves when a storyline is in play. Returning at once keeps the
        // tab bar from also handling this release, and the tab selection is reset for the next
        // visit.
        if (this.panel.bottomButton.touchUp(screenX, screenY) && Navigator.getPrevious() != null) {
            this.game.setScreen(new MissionScreen(this.game), new PulseAnimation());
            TabBar.resetSelection();
            return true;
        }
        TabBar.handleTouch(screenX, screenY);
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        HackerConsole.panel.touchDragged(screenX, screenY);
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Only keys that StatusCodes treats as terminal leave for the GameScreen; all other keys
        // are taken and ignored.
        if (StatusCodes.isTerminalCode(keycode)) {
            this.game.setScreen(new GameScreen(this.game), null);
        }
        return true;
    }

    @Override
    public boolean keyDown(int keycode) { return false; }

    @Override
    public boolean keyTyped(char character) { return false; }

    @Override
    public boolean mouseMoved(int screenX, int screenY) { return false; }

    @Override
    public boolean scrolled(float amountX, float amountY) { return false; }
}

/*
 * Routes touch and key input for SkillSelectScreen. A touch down goes to TabBar.resize and presses
 * every level button, every bitcoin button and the pager. A touch up releases them, and each
 * released button updates Settings and calls HudLog.panel.initPanel. keyUp opens a new GameScreen
 * when StatusCodes.isTerminalCode accepts the key code.
 */
package unnamed;

public class SceneInputHandler
implements com.badlogic.gdx.InputProcessor {
    final GameApp game;
    final SkillSelectScreen scene;

    public SceneInputHandler(GameApp game, SkillSelectScreen scene) {
        this.game = game;
        this.scene = scene;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        TabBar.resize(screenX, screenY);
        // The loop bounds are fixed, so levelButtons needs at least 5 entries and bitcoinButtons
        // at least 9.
        for (int i = 0; i < 5; ++i) {
            this.scene.levelButtons[i].press(screenX, screenY);
        }
        for (int i = 0; i < 9; ++i) {
            this.scene.bitcoinButtons[i].press(screenX, screenY);
        }
        this.scene.pager.touchDown(screenX, screenY, pointer, button);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        TabBar.handleTouch(screenX, screenY);
        for (int i = 0; i < 5; ++i) {
            if (this.scene.levelButtons[i].release(screenX, screenY)) {
                // Level button i stores LEVEL_VALUES[i] under setting 5, while bitcoin button i
                // passes its own index to setSelection.
                Settings.setValue(5, this.scene.LEVEL_VALUES[i]);
                HudLog.panel.initPanel();
            }
        }
        for (int i = 0; i < 9; ++i) {
            if (this.scene.bitcoinButtons[i].release(screenX, screenY)) {
                Settings.setSelection(i);
                HudLog.panel.initPanel();
            }
        }
        this.scene.pager.touchUp(screenX, screenY, pointer, button);
        return true;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        if (StatusCodes.isTerminalCode(keycode)) {
            this.game.setScreen(new GameScreen(this.game), null);
        }
        // Returns true for every key, so the key-up counts as handled even when no screen change
        // happens.
        return true;
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }
}

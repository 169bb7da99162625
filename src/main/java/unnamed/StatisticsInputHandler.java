/*
 * Handles touches and keys on the home tab. Presses go to all four fast-access buttons, and
 * releases start or change the selected jobs. Every release that doesn't open the student picker
 * then goes to the tab bar. Selection indices are shared static state, and picking a new hacker
 * job is saved right away.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;

/**
 * Input of the home tab. Once a game has been finished the fast-access buttons work: the left one
 * runs the chosen hacker job, the right one the chosen student job; the green left button moves
 * to the next opened hacker job, the green right one opens the student job picker (Board).
 */
public class StatisticsInputHandler implements InputProcessor {
    private final GameApp game;
    private final StatisticsPanel panel;

    public StatisticsInputHandler(GameApp game, StatisticsPanel panel) {
        this.game = game;
        this.panel = panel;
    }

    /**
     * Locked while GameStats2's counter is zero, and dev mode always unlocks.
     */
    private boolean isLocked() {
        return GameStats2.getCounter() == 0 && !this.game.isDev();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        TabBar.resize(screenX, screenY);
        this.panel.leftButton.touchDown(screenX, screenY);
        this.panel.rightButton.touchDown(screenX, screenY);
        this.panel.greenLeftButton.touchDown(screenX, screenY);
        this.panel.greenRightButton.touchDown(screenX, screenY);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (!isLocked()) {
            // touchUp runs before the index test, so every button's touchUp is always called, even
            // when no job is selected (-1).
            if (this.panel.leftButton.touchUp(screenX, screenY) && Selection.attackIndex != -1) {
                HackerMessages.startJob(Selection.attackIndex);
            }
            if (this.panel.rightButton.touchUp(screenX, screenY) && Selection.defenseIndex != -1) {
                LessonRegistry.startCourse(Selection.defenseIndex);
            }
            if (this.panel.greenLeftButton.touchUp(screenX, screenY)) {
                // Steps to the next hacker job and wraps to 0 past the limit min(unlocked level,
                // COUNT - 1). For example, with unlocked level 3 and COUNT 10, index 2 becomes 3,
                // 3 becomes 0, and -1 becomes 0.
                Selection.attackIndex = Selection.attackIndex >= Math.min(Settings.getUnlockedLevel(), HackerMessages.COUNT - 1) ? 0 : Selection.attackIndex + 1;
                GameSettings.saveSave();
            }
            if (this.panel.greenRightButton.touchUp(screenX, screenY)) {
                // Returns early so the tab bar never sees this release.
                this.game.setPendingScreen(new Board(this.game), this);
                return true;
            }
        }
        TabBar.handleTouch(screenX, screenY);
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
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
    public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }

    @Override
    public boolean mouseMoved(int screenX, int screenY) { return false; }

    @Override
    public boolean scrolled(float amountX, float amountY) { return false; }
}

/*
 * Renames ResultPanel's drawing and touch methods without changing what they do. render calls draw
 * with the same renderer. touchDown and touchUp pass all four arguments unchanged to onTouchDown
 * and onTouchUp. The constructor hands the game and coordinates straight to ResultPanel.
 */
package unnamed;

/**
 * The TOR box of the anonymity tab (ResultPanel) under the names the tab and its input handler
 * use: what TOR does and, while it is off, the button that shows the rewarded ad which switches it
 * on (GameApp's menu timer).
 */
public class Pager extends ResultPanel {

    public Pager(GameApp game, int x, int y) {
        super(game, x, y);
    }

    public void render(UiRenderer renderer) {
        draw(renderer);
    }

    public void touchDown(int screenX, int screenY, int pointer, int button) {
        onTouchDown(screenX, screenY, pointer, button);
    }

    public void touchUp(int screenX, int screenY, int pointer, int button) {
        onTouchUp(screenX, screenY, pointer, button);
    }
}

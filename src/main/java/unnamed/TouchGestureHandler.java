/*
 * Routes libGDX input events to shared UI singletons and switches screens when a qualifying key is
 * released. Touch down and touch up go, in that order, to TabBar, Notifier2 and the Navigator's
 * current input, and drags reach Notifier2 as taps. These handlers return true to mark the event
 * as consumed.
 */
package unnamed;

/**
 * 触碰手势处理
 */
public class TouchGestureHandler implements com.badlogic.gdx.InputProcessor {
    final GameApp game;

    public TouchGestureHandler(GameApp game) {
        this.game = game;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        TabBar.resize(screenX,screenY);
        Notifier2.INSTANCE.onTouchDown(screenX, screenY);
        Navigator.getInstance().getInput().onTouchDown(screenX, screenY);
        return true;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        Notifier2.INSTANCE.onTap(x, y);
        return true;
    }

    /**
     * Mouse moves, scrolls, key presses and typed characters return false, so libGDX treats them
     * as unhandled.
     */
    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        TabBar.handleTouch(screenX,screenY);
        Notifier2.INSTANCE.onTouchUp(screenX, screenY);
        Navigator.getInstance().getInput().onTouchUp(screenX, screenY);
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // A key accepted by StatusCodes.isTerminalCode replaces the screen with a StudentJobPanel
        // under a PulseAnimation and selects tab 1; any other key is still reported as consumed.
        if (StatusCodes.isTerminalCode(keycode)) {
            final GameApp game = this.game;
            game.setScreen(new StudentJobPanel(game), new PulseAnimation());
            TabBar.setSelected(1);
        }
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

}

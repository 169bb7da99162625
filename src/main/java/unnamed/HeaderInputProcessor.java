/*
 * A press goes to the header when there is one and it takes the press. From then until the
 * release, drags and the release follow the header. Otherwise the screen's handler gets the touch
 * in unscaled screen pixels.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;

/**
 * Input of a screen with a header component (the back button and title bar) over the screen's own
 * handler. Touches come in screen pixels, are scaled to the 720-wide world and offered to the
 * header first, in its local coordinates; what the header does not take, and every key, goes to
 * the screen's handler.
 */
public class HeaderInputProcessor implements InputProcessor {
    private final InputProcessor listener;
    private final float scale;
    /**
     * Null until addHeader runs; until then every event goes to the listener.
     */
    private Batch header;
    private float headerX;
    private float headerY;
    private boolean headerTouched;

    public HeaderInputProcessor(InputProcessor listener, float scale) {
        this.listener = listener;
        this.scale = scale;
    }

    public void addHeader(Batch header, float x, float y) {
        this.header = header;
        this.headerX = x;
        this.headerY = y;
    }

    /**
     * Screen pixels are multiplied by scale to get world units, then the header's origin is
     * subtracted. With scale 0.5, screenX 400 and headerX 20 the header sees 180; the cast drops
     * any fraction.
     */
    private int localX(int screenX) {
        return (int) (screenX * this.scale - this.headerX);
    }

    private int localY(int screenY) {
        return (int) (screenY * this.scale - this.headerY);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Saved so the matching drag and release go where the press went, even after the finger
        // has left the header.
        this.headerTouched = this.header != null
                && this.header.getInputHandler().touchDown(localX(screenX), localY(screenY), pointer, button);
        return this.headerTouched || this.listener.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (this.headerTouched) {
            // Cleared before forwarding, so the next press starts over whatever the header
            // returns.
            this.headerTouched = false;
            return this.header.getInputHandler().touchUp(localX(screenX), localY(screenY), pointer, button);
        }
        return this.listener.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (this.headerTouched) {
            return this.header.getInputHandler().touchDragged(localX(screenX), localY(screenY), pointer);
        }
        return this.listener.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return this.listener.mouseMoved(screenX, screenY);
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return this.listener.scrolled(amountX, amountY);
    }

    @Override
    public boolean keyDown(int keycode) {
        return this.listener.keyDown(keycode);
    }

    @Override
    public boolean keyUp(int keycode) {
        return this.listener.keyUp(keycode);
    }

    @Override
    public boolean keyTyped(char character) {
        return this.listener.keyTyped(character);
    }
}

/*
 * Forwards drawing, size, visibility and every input event to the layout that getLayout returns,
 * asking for it on each call rather than keeping it. Its own input handler lets the layout see
 * each event first. For a key the layout leaves, it calls onBackPressed only when
 * StatusCodes.isTerminalCode accepts the key and the component is visible. Subclasses supply
 * getLayout and may override onBackPressed and dispose.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A component made of a layout that a subclass builds: drawing, size, visibility and input are
 * those of the layout.
 */
public abstract class Screen2 implements Batch {

    protected abstract Batch getLayout();

    @Override
    public void draw(float x, float y, RenderHelper display, float delta) {
        // A null display fails here, before the layout is reached.
        Intrinsics.checkNotNullParameter(display, "display");
        getLayout().draw(x, y, display, delta);
    }

    @Override
    public int getWidth() {
        return getLayout().getWidth();
    }

    @Override
    public int getHeight() {
        return getLayout().getHeight();
    }

    @Override
    public boolean isVisible() {
        return getLayout().isVisible();
    }

    @Override
    public void show() {
        getLayout().show();
    }

    @Override
    public void hide() {
        getLayout().hide();
    }

    @Override
    public InputHandler getInputHandler() {
        // Always the same LayoutInputHandler, even if getLayout later returns a different layout.
        return this.inputHandler;
    }

    /**
     * The back key while the component is shown: returns true when it was handled here. Nothing
     * by default.
     */
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * Created with the instance; it keeps no reference to a layout of its own.
     */
    private final InputHandler inputHandler = new LayoutInputHandler();

    // Passes every event to the layout's handler; a back key the layout leaves goes to onBackPressed
    private final class LayoutInputHandler implements InputHandler {
        private InputHandler target() {
            // Looked up on every event, so input follows whichever layout getLayout returns at
            // that moment.
            return Screen2.this.getLayout().getInputHandler();
        }

        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {
            return target().touchDown(x, y, pointer, button);
        }

        @Override
        public boolean touchUp(int x, int y, int pointer, int button) {
            return target().touchUp(x, y, pointer, button);
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            return target().touchDragged(x, y, pointer);
        }

        @Override
        public boolean mouseMoved(int x, int y) {
            return target().mouseMoved(x, y);
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            return target().scrolled(amountX, amountY);
        }

        @Override
        public boolean keyDown(int keycode) {
            if (target().keyDown(keycode)) {
                return true;
            }
            // Because of the order of the && checks, onBackPressed never runs for other keys or
            // while the component is hidden, and its result becomes the return value.
            return StatusCodes.isTerminalCode(keycode) && Screen2.this.isVisible() && Screen2.this.onBackPressed();
        }

        @Override
        public boolean keyUp(int keycode) {
            return target().keyUp(keycode);
        }

        @Override
        public boolean keyTyped(char character) {
            return target().keyTyped(character);
        }

        @Override
        public void cancel() {
            target().cancel();
        }
    }

    /**
     * Stops what the component started (jobs, listeners); nothing by default.
     */
    public void dispose() {
    }
}

/*
 * Supplies a base for visible, clickable widgets: subclasses draw content and provide size, and
 * this class turns touch input into click-listener calls. Input goes through two handler layers.
 * The outer layer drops events while the widget is hidden or not touchable, and for touch-down
 * also when the point is outside the bounds. The inner layer records a press on touch-down and
 * fires the listener on touch-up only if a press is recorded and the release point lies inside the
 * bounds. The pressed flag is the state the two touch events share, and touch-up and cancel clear
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class TouchableWidget implements Batch {
    /**
     * The guard wraps the press tracker once, and getInputHandler always returns this outer layer.
     */
    private final Batch.InputHandler inputHandler;
    private final Function0<Unit> onClickListener;
    /**
     * visible gates drawing, touch-down, touch-up, drag and key-down; touchable gates only the
     * three touch events.
     */
    private boolean visible;
    private boolean touchable;
    private boolean pressed;

    public TouchableWidget(Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onClickListener = onClickListener;
        this.visible = true;
        this.touchable = true;
        // The outer layer is built in the constructor, so every widget answers input from the
        // start.
        this.inputHandler = new GuardedInputProcessor(new NoOpInputProcessor());
    }

    @Override
    public void show() {
        setVisible(true);
    }

    @Override
    public void hide() {
        setVisible(false);
    }

    // Tracks the press and fires the click listener when released inside the bounds
    protected class NoOpInputProcessor implements InputHandler {
        /**
         * Despite its name, this handler does the press tracking and the click dispatch.
         */
        public NoOpInputProcessor() {
            Intrinsics.checkNotNullParameter(TouchableWidget.this, "this$0");
        }

        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {
            TouchableWidget.this.setPressed(true);
            // Returning true consumes the touch-down, so the matching touch-up comes back to this
            // widget.
            return true;
        }

        @Override
        public boolean mouseMoved(int x, int y) {
            return false;
        }

        @Override
        public boolean touchUp(int x, int y, int pointer, int button) {
            // Example: a press in a 100×40 widget released at (120, 5) fails containsPoint, so no
            // click fires, but true is still returned and pressed is cleared.
            if (TouchableWidget.this.isPressed() && TouchableWidget.this.containsPoint(x, y)) {
                TouchableWidget.this.getOnClickListener().invoke();
            }
            boolean isPressed = TouchableWidget.this.isPressed();
            TouchableWidget.this.setPressed(false);
            // Returns whether a press was in progress, so a release with no earlier press is not
            // consumed.
            return isPressed;
        }

        @Override
        public boolean keyTyped(char character) {
            return false;
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            return false;
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            // Drags are always consumed; the outer layer adds the visibility and touchable checks.
            return true;
        }

        @Override
        public void cancel() {
            // Clearing pressed here means a touch-up after a cancel fires no click.
            TouchableWidget.this.setPressed(false);
        }

        @Override
        public boolean keyUp(int keycode) {
            return false;
        }

        @Override
        public boolean keyDown(int keycode) {
            // Only codes that StatusCodes.isTerminalCode accepts reach allowsKeyInput, which is
            // false unless a subclass overrides it.
            return StatusCodes.isTerminalCode(keycode) ? TouchableWidget.this.allowsKeyInput() : false;
        }
    }

    // Passes events on only while the widget is visible and, for touches, touchable
    protected class GuardedInputProcessor implements InputHandler {
        private final InputHandler delegate;

        public GuardedInputProcessor(InputHandler inputProcessor) {
            Intrinsics.checkNotNullParameter(TouchableWidget.this, "this$0");
            Intrinsics.checkNotNullParameter(inputProcessor, "inputProcessor");
            this.delegate = inputProcessor;
        }

        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {
            // The bounds check happens only on touch-down; the inner layer checks bounds on
            // touch-up.
            return TouchableWidget.this.isTouchable() && TouchableWidget.this.isVisible() && TouchableWidget.this.containsPoint(x, y) && this.delegate.touchDown(x, y, pointer, button);
        }

        @Override
        public boolean mouseMoved(int x, int y) {
            return this.delegate.mouseMoved(x, y);
        }

        @Override
        public boolean touchUp(int x, int y, int pointer, int button) {
            // If the widget is hidden or made untouchable between touch-down and touch-up, the
            // inner handler is skipped and pressed stays true until a cancel or a later delivered
            // touch-up.
            return TouchableWidget.this.isTouchable() && TouchableWidget.this.isVisible() && this.delegate.touchUp(x, y, pointer, button);
        }

        @Override
        public boolean keyTyped(char character) {
            return this.delegate.keyTyped(character);
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            return this.delegate.scrolled(amountX, amountY);
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            return TouchableWidget.this.isTouchable() && TouchableWidget.this.isVisible() && this.delegate.touchDragged(x, y, pointer);
        }

        @Override
        public void cancel() {
            this.delegate.cancel();
        }

        @Override
        public boolean keyUp(int keycode) {
            return this.delegate.keyUp(keycode);
        }

        @Override
        public boolean keyDown(int keycode) {
            // Key-down needs visibility but not touchability, unlike the touch events.
            return !TouchableWidget.this.isVisible() ? false : this.delegate.keyDown(keycode);
        }
    }

    @Override
    public InputHandler getInputHandler() {
        return this.inputHandler;
    }

    @Override
    public final void draw(float f, float f2, RenderHelper drawContext, float f3) {
        // The null check runs even for a hidden widget, before the visibility test.
        Intrinsics.checkNotNullParameter(drawContext, "display");
        // Hidden widgets skip drawContent entirely, so subclasses need not check visibility
        // themselves.
        if (!isVisible()) {
            return;
        }
        drawContent(f, f2, drawContext, f3);
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    protected Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    public final boolean containsPoint(int x, int y) {
        // Coordinates are local to the widget: x in 0..width-1 and y in 0..height-1 are inside, so
        // a 100-wide widget rejects x = 100.
        return x >= 0 && x < getWidth() && y >= 0 && y < getHeight();
    }

    public boolean isTouchable() {
        return this.touchable;
    }

    public final boolean isPressed() {
        return this.pressed;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /**
     * Visibility changes from outside go through show and hide, because this setter is protected.
     */
    protected void setVisible(boolean visible) {
        this.visible = visible;
    }

    protected abstract void drawContent(float f, float f2, RenderHelper drawContext, float f3);

    /**
     * Subclasses return true to let terminal key codes be consumed on key-down.
     */
    protected boolean allowsKeyInput() {
        return false;
    }

    /**
     * Holds a fixed size and a replaceable click listener for building buttons; the listener
     * starts as the shared no-op DefaultClickListener.
     */
    public static abstract class SizedButtonConfig<T> {
        private final int width;
        private final int height;
        private Function0<Unit> onClickListener;

        public SizedButtonConfig(int width, int height) {
            this.width = width;
            this.height = height;
            this.onClickListener = DefaultClickListener.INSTANCE;
        }

        /**
         * Returns the same value as getHeight.
         */
        public final int getHeight2() {
            return this.height;
        }

        public final int getHeight() {
            return this.height;
        }

        protected final Function0<Unit> getOnClickListener() {
            return this.onClickListener;
        }

        /**
         * Returns the same value as getWidth.
         */
        public final int getWidth2() {
            return this.width;
        }

        public final int getWidth() {
            return this.width;
        }

        /**
         * Null is rejected, so the listener is never null.
         */
        public final void setOnClickListener(Function0<Unit> onClickListener) {
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            this.onClickListener = onClickListener;
        }
    }
}

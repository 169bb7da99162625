/*
 * Keeps four padding ints beside the child: the reported size is the child's size plus the
 * padding, and drawing shifts the child by left and top. Input passes through a FrameInputHandler
 * wrapped in a GuardedInputProcessor; the handler offers each event to the child in child
 * coordinates and then to the frame's own inherited handling. The nested Builder collects the
 * padding and a click listener and builds a FrameComponent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Puts empty space around one child (FrameComponent is the name its builders give it). A tap on the frame (the child included, unless the child
 * takes it) runs the frame's click listener.
 */
public class Frame<T extends UiComponent> extends TouchableWidget {
    private final T child;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    /**
     * Made once in the constructor and returned on every call to getInputHandler.
     */
    private final Batch.InputHandler inputHandler;

    public Frame(T child, int left, int top, int right, int bottom, Function0<Unit> onClickListener) {
        super(onClickListener);
        Intrinsics.checkNotNullParameter(child, "child");
        this.child = child;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.inputHandler = new GuardedInputProcessor(new FrameInputHandler());
    }

    public final T getChild() {
        return this.child;
    }

    @Override
    public Batch.InputHandler getInputHandler() {
        return this.inputHandler;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        // Only the left and top padding move the child; right and bottom only add to the reported
        // size.
        this.child.draw(x + this.left, y + this.top, display, delta);
    }

    @Override
    public int getWidth() {
        // E.g. a 100 wide child with left 10 and right 6 reports 116.
        return this.left + this.child.getWidth() + this.right;
    }

    @Override
    public int getHeight() {
        return this.top + this.child.getHeight() + this.bottom;
    }

    // The child gets each event first, in its own coordinates
    private final class FrameInputHandler extends NoOpInputProcessor {
        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {
            // The shift turns frame coordinates into child ones: with left 10 and top 5, a touch
            // at (30, 20) reaches the child as (20, 15), and one in the left padding at (4, 20) as
            // (-6, 15). If the child takes the press, the frame's own touchDown is skipped.
            if (Frame.this.child.getInputHandler().touchDown(x - Frame.this.left, y - Frame.this.top, pointer, button)) {
                return true;
            }
            return super.touchDown(x, y, pointer, button);
        }

        @Override
        public boolean touchUp(int x, int y, int pointer, int button) {
            // Kept in a variable so super.touchUp always runs as well, even when the child handled
            // the release; a plain || with the child call first would skip it.
            boolean handledChild = Frame.this.child.getInputHandler().touchUp(x - Frame.this.left, y - Frame.this.top, pointer, button);
            return super.touchUp(x, y, pointer, button) || handledChild;
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            // The child's result is ignored; only the frame's own result is returned.
            Frame.this.child.getInputHandler().touchDragged(x - Frame.this.left, y - Frame.this.top, pointer);
            return super.touchDragged(x, y, pointer);
        }

        @Override
        public void cancel() {
            Frame.this.child.getInputHandler().cancel();
            super.cancel();
        }

        @Override
        public boolean keyDown(int keycode) {
            // Here the || does short-circuit: a key the child takes never reaches the frame.
            return Frame.this.child.getInputHandler().keyDown(keycode) || super.keyDown(keycode);
        }
    }

    public static class Builder<T extends UiComponent> extends SizedButtonConfig<FrameComponent<T>> {
        private final T child;
        private int left;
        private int top;
        private int right;
        private int bottom;

        public Builder(T child) {
            // With no padding yet, the builder starts at the child's own size. A null child throws
            // from child.getWidth() here, before the check below runs.
            super(child.getWidth(), child.getHeight());
            Intrinsics.checkNotNullParameter(child, "child");
            this.child = child;
        }

        /**
         * The sides come in the order left, right, top, bottom, unlike the Frame constructor's
         * left, top, right, bottom.
         */
        public final void setPadding(int left, int right, int top, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        // Each set bit of the mask leaves that side at 0.
        public static void setPadding$default(Frame.Builder builder, int left, int right, int top, int bottom, int mask, Object marker) {
            // E.g. mask 5 sets left and top to 0 and keeps the given right and bottom.
            builder.setPadding((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : right, (mask & 4) != 0 ? 0 : top, (mask & 8) != 0 ? 0 : bottom);
        }

        /**
         * The same space on every side.
         */
        public final void setBorder(int border) {
            setPadding(border, border, border, border);
        }

        public final void setOnClick(Function0<Unit> onClickListener) {
            setOnClickListener(onClickListener);
        }

        public final void setContent(Function0<Unit> onClickListener) {
            setOnClickListener(onClickListener);
        }

        public FrameComponent<T> build() {
            // Only the child and the padding size the frame; the width and height held by
            // SizedButtonConfig are not passed on. Each call builds a new FrameComponent around
            // the same child.
            return new FrameComponent<>(this.child, this.left, this.top, this.right, this.bottom, getOnClickListener());
        }
    }
}

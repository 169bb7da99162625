/*
 * Draws a child widget that slides from the given position toward the position plus the offset.
 * remaining counts down by each frame's delta until it reaches zero. Once it reaches zero, the
 * child is drawn at the plain position again. reset starts the slide over. Size comes from the
 * child. Input goes to the child's handler through a GuardedInputProcessor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedTranslateActor extends TouchableWidget {
    private final Batch child;
    private final Batch.InputHandler childState;
    private final float duration;
    private final float offsetX;
    private final float offsetY;
    private float remaining;

    public TimedTranslateActor(Batch child, float duration, boolean started, float offsetX, float offsetY) {
        super(NoOpAction.INSTANCE);
        Intrinsics.checkNotNullParameter(child, "child");
        this.child = child;
        this.duration = duration;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // When started is false, remaining is 0, so the child stays still until reset is called.
        this.remaining = started ? duration : 0.0f;
        this.childState = new TouchableWidget.GuardedInputProcessor(child.getInputHandler());
    }

    @Override // unnamed.TouchableWidget
    public Batch.InputHandler getInputHandler() {
        return this.childState;
    }

    @Override // unnamed.TouchableWidget
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        boolean finished = true;
        // Skipping the slide when remaining is 0 also avoids dividing by a zero duration.
        if (!(this.remaining == 0.0f)) {
            float left = this.remaining - delta;
            this.remaining = left;
            float total = this.duration;
            // Example: duration 2, remaining 2, delta 0.5 gives left 1.5 and progress 0.25, a
            // quarter of the offset. A delta larger than remaining gives progress above 1 for that
            // frame.
            float progress = (total - left) / total;
            this.child.draw(x + (this.offsetX * progress), y + (progress * this.offsetY), display, delta);
        } else {
            this.child.draw(x, y, display, delta);
        }
        if (this.remaining > 0.0f) {
            finished = false;
        }
        // A negative remaining is clamped to 0, so the next frame takes the plain draw branch.
        if (finished) {
            this.remaining = 0.0f;
        }
    }

    @Override // unnamed.TouchableWidget
    public int getHeight() {
        return this.child.getHeight();
    }

    @Override // unnamed.TouchableWidget
    public int getWidth() {
        return this.child.getWidth();
    }

    public final void reset() {
        this.remaining = this.duration;
    }
}

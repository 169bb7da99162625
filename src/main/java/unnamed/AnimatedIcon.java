/*
 * A widget that takes no touch and draws a wrapped component, shifted vertically by elapsed time;
 * it takes its size from that component. Nothing is drawn until start is called, and drawContent
 * then advances the clock by each frame's delta.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws an icon that, once started, moves from startOffsetY to endOffsetY over duration seconds
 * and then disappears, or starts over when looping.
 */
public final class AnimatedIcon extends TouchableWidget {
    private final Batch icon;
    private final float duration;
    private final float startOffsetY;
    private final float endOffsetY;
    private boolean looping;
    private boolean running;
    private float time;

    public AnimatedIcon(Batch icon, float duration, boolean looping, float startOffsetY, float endOffsetY) {
        // The click action does nothing, and touch is turned off below, so the icon never takes
        // input.
        super(() -> Unit.INSTANCE);
        this.icon = icon;
        this.duration = duration;
        this.looping = looping;
        this.startOffsetY = startOffsetY;
        this.endOffsetY = endOffsetY;
        setTouchable(false);
    }

    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Restarts from the beginning even when the animation is already running.
     */
    public final void start() {
        running = true;
        time = 0f;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        if (!running) {
            return;
        }
        time += delta;
        // Example: with duration 1 and looping on, a time of 1.25 wraps to 0.25, a quarter of the
        // way from start to end. Without looping, that frame is not drawn and the icon stays
        // hidden until start is called again.
        if (time >= duration) {
            if (!looping) {
                running = false;
                return;
            }
            time %= duration;
        }
        icon.draw(x, y + startOffsetY + (endOffsetY - startOffsetY) * time / duration, display, delta);
    }

    @Override
    public int getWidth() {
        return icon.getWidth();
    }

    @Override
    public int getHeight() {
        return icon.getHeight();
    }
}

/*
 * Runs a timed show-then-fade of one child widget. show() restarts a timer, and drawContent
 * advances it by each frame's delta and picks one of three cases: draw the child opaque, draw it
 * with a lowered batch alpha, or hide the widget. Width, height and input all come from the child,
 * with input passed through a GuardedInputProcessor wrapper built once in the constructor.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows its child for a while after show(): fully for showDuration seconds, then fading out over
 * fadeDuration, after which it is hidden again. It starts hidden unless told otherwise.
 */
public final class ScrollContainer extends TouchableWidget {
    private final Batch child;
    private final Batch.InputHandler childInput;
    private final float showDuration;
    private final float fadeDuration;
    /**
     * Seconds since the last show(). It grows only while drawContent runs, by each frame's delta.
     */
    private float shownTime;

    public ScrollContainer(Batch child, float showDuration, float fadeDuration, boolean hidden) {
        super(NoOpAction.INSTANCE);
        Intrinsics.checkNotNullParameter(child, "child");
        this.child = child;
        this.showDuration = showDuration;
        this.fadeDuration = fadeDuration;
        this.childInput = new GuardedInputProcessor(child.getInputHandler());
        setVisible(!hidden);
    }

    // bit 4 gives fadeDuration 0.5, bit 8 starts hidden
    public ScrollContainer(Batch child, float showDuration, float fadeDuration, boolean hidden, int mask, DefaultConstructorMarker marker) {
        this(child, showDuration, (mask & 4) != 0 ? 0.5f : fadeDuration, (mask & 8) != 0 ? true : hidden);
    }

    @Override
    public void show() {
        // Reset before super.show() so a widget shown again gets the full showDuration; without
        // it, a reshown widget would resume mid-fade or hide on its first frame.
        this.shownTime = 0.0f;
        super.show();
    }

    @Override
    public Batch.InputHandler getInputHandler() {
        return this.childInput;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        this.shownTime += delta;
        // How far the timer is past showDuration. With showDuration 2 and fadeDuration 0.5, at 2.2
        // s fade is 0.2, so alpha is scaled by 1 - 0.2 / 0.5 = 0.6.
        float fade = this.shownTime - this.showDuration;
        // Checked before the opaque case, so a fadeDuration of 0 hides the widget the moment
        // showDuration ends and the division below is never reached.
        if (fade >= this.fadeDuration) {
            hide();
            return;
        }
        if (fade <= 0.0f) {
            this.child.draw(x, y, display, delta);
            return;
        }
        // The batch colour is copied before it is changed and restored after drawing, so the
        // lowered alpha applies only to the child and not to later draws on the same batch.
        Color color = display.getBatch().getColor().cpy();
        display.getBatch().setColor(color.r, color.g, color.b, color.a * (1.0f - fade / this.fadeDuration));
        this.child.draw(x, y, display, delta);
        display.getBatch().setColor(color);
    }

    @Override
    public int getWidth() {
        return this.child.getWidth();
    }

    @Override
    public int getHeight() {
        return this.child.getHeight();
    }
}

package unnamed;

/**
 * Draws an animated finger whose rotation accumulates across calls.
 */
public final class FingerCursor {
    private final com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.i> fingerFrames;
    private final UiRenderer display;
    private float rotation;

    public FingerCursor(com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.i> animatedFinger, UiRenderer display) {
        Intrinsics.e(animatedFinger, "animatedFinger");
        Intrinsics.e(display, "display");
        this.fingerFrames = animatedFinger;
        this.display = display;
    }

    /**
     * f3 is added to the stored rotation on every call, so the angle keeps growing. The frame is
     * drawn 48 left and 32 below the given point.
     */
    public final void update(float f, float f2, float f3) {
        float f4 = this.rotation + f3;
        this.rotation = f4;
        this.display.drawAnimationFrame(this.fingerFrames, f - 48, f2 - 32, f4);
    }
}

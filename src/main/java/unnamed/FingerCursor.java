/*
 * Draws an animated finger frame on each update at the given point shifted by −48 on x and −32 on
 * y, with a rotation that adds up across calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FingerCursor {
    private final com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> fingerFrames;
    private final UiRenderer display;
    private float rotation;

    public FingerCursor(com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> animatedFinger, UiRenderer display) {
        Intrinsics.checkNotNullParameter(animatedFinger, "animatedFinger");
        Intrinsics.checkNotNullParameter(display, "display");
        this.fingerFrames = animatedFinger;
        this.display = display;
    }

    public final void update(float f, float f2, float f3) {
        // The rotation is never reset here, so passing 2 on three updates draws at angles 2, 4 and
        // then 6.
        float f4 = this.rotation + f3;
        this.rotation = f4;
        this.display.drawAnimationFrame(this.fingerFrames, f - 48, f2 - 32, f4);
    }
}

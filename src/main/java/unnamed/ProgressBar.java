/*
 * Widget that draws a left-hand slice of a texture region in proportion to progress, which
 * setProgress keeps between 0 and 1. Width and height always report the full region, so the layout
 * does not change as the bar fills.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bar texture drawn from its left edge up to the given share (0 to 1) of its width.
 */
public final class ProgressBar extends TouchableWidget {
    private final TextureRegion texture;
    private float progress;

    public ProgressBar(TextureRegion texture, float progress) {
        super(NoOpAction.INSTANCE);
        Intrinsics.checkNotNullParameter(texture, "texture");
        this.texture = texture;
        setProgress(progress);
    }

    // bit 2 starts the bar empty
    public ProgressBar(TextureRegion texture, float progress, int mask, DefaultConstructorMarker marker) {
        // Mask bits other than 2 are ignored.
        this(texture, (mask & 2) != 0 ? 0.0f : progress);
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        // The constructor also goes through this clamp: 1.4 becomes 1, and -0.2 becomes 0.
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        // At 0 nothing is drawn, which skips a zero-width draw call.
        if (this.progress <= 0.0f) {
            return;
        }
        TextureRegion t = this.texture;
        // The texture coordinate shrinks by the same share as the width, so the image is cropped,
        // not squeezed. With u 0.2, u2 0.6 and progress 0.5, the drawn u2 is 0.4 and the width is
        // half the region.
        float u2 = t.getU() + (t.getU2() - t.getU()) * this.progress;
        display.getBatch().draw(t.getTexture(), x, y, t.getRegionWidth() * this.progress, t.getRegionHeight(), t.getU(), t.getV(), u2, t.getV2());
    }

    @Override
    public int getWidth() {
        return this.texture.getRegionWidth();
    }

    @Override
    public int getHeight() {
        return this.texture.getRegionHeight();
    }
}

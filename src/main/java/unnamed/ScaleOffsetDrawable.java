/*
 * Drawing layer that wraps each of its parent's draw calls in a switchable transition. When the
 * matching flags are on, it shifts x and y by stored offsets and multiplies the current alpha by a
 * stored factor, then puts the previous alpha back after the draw. copyFrom sets the offsets and
 * factor; the enable and clear methods, and their frame-step aliases, switch the flags. The
 * visible flag is set from the context overlay or by show, and when it is false a draw is skipped
 * entirely. Because alpha is restored after each call, the factor never compounds across draws.
 */
package unnamed;

public class ScaleOffsetDrawable extends FadingLabel {
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    /**
     * Despite its name, this multiplies alpha, not size: 0.5 applied to a colour with alpha 0.8
     * draws at 0.4.
     */
    private float scale = 1.0f;
    /**
     * When false, every draw override below returns before drawing anything.
     */
    private boolean visible = true;
    /**
     * Each flag gates one transform on its own; the offset and factor values are kept even while
     * their flags are off.
     */
    private boolean useOffsetX = false;
    private boolean useOffsetY = false;
    private boolean useScale = false;

    public ScaleOffsetDrawable(GameApp gameApp) {
        super(gameApp);
    }

    /**
     * Only the flags change, so enabling them again reapplies the same stored offsets and factor.
     */
    public void clearTransforms() {
        this.useOffsetX = false;
        this.useOffsetY = false;
        this.useScale = false;
    }

    /**
     * Turns off only the alpha factor; offsets still apply if their flags are on.
     */
    public void clearScale() {
        this.useScale = false;
    }

    public void enableAll() {
        this.useOffsetX = true;
        this.useOffsetY = true;
        this.useScale = true;
    }

    public void enableScale() {
        this.useScale = true;
    }

    public void show() {
        this.visible = true;
    }

    /**
     * With no overlay, drawing is on; with an overlay, drawing follows whether that overlay is
     * active.
     */
    public void updateVisibility() {
        if (this.context.getOverlay() == null) {
            this.visible = true;
        } else {
            this.visible = this.context.getOverlay().isActive();
        }
    }

    /**
     * Takes the LoadTask's scroll X and Y as offsets and its alpha as the factor; these take
     * effect only where their flags are on.
     */
    public void copyFrom(LoadTask loadTask) {
        this.offsetX = loadTask.getScrollX();
        this.offsetY = loadTask.getScrollY();
        this.scale = loadTask.getAlpha();
    }

    /**
     * Restores the offsets, factor and visibility and clears the two offset flags. useScale is
     * left as it was, but with a factor of 1 it leaves alpha unchanged.
     */
    public void reset() {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.scale = 1.0f;
        this.visible = true;
        this.useOffsetX = false;
        this.useOffsetY = false;
    }

    @Override
    public void drawRegionScaled(com.badlogic.gdx.graphics.g2d.TextureRegion region, float f, float f2, float f3) {
        if (!this.visible) {
            return;
        }
        if (this.useOffsetX) {
            f += this.offsetX;
        }
        if (this.useOffsetY) {
            f2 += this.offsetY;
        }
        // The current batch alpha is saved before it is changed so it can be put back after the
        // draw: with alpha 0.8 and factor 0.5 the region draws at 0.4, then the batch returns to
        // 0.8.
        float f4 = this.batch.getColor().a;
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, this.scale * f4);
        }
        super.drawRegionScaled(region, f, f2, f3);
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, f4);
        }
    }

    @Override
    public void drawShape(Batch shape, float f, float f2, float f3) {
        if (!this.visible) {
            return;
        }
        if (this.useOffsetX) {
            f += this.offsetX;
        }
        if (this.useOffsetY) {
            f2 += this.offsetY;
        }
        // For shapes the alpha change is made on this.batch, not on the shape argument passed in.
        float f4 = this.batch.getColor().a;
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, this.scale * f4);
        }
        super.drawShape(shape, f, f2, f3);
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, f4);
        }
    }

    @Override
    public void drawRegionClipX(com.badlogic.gdx.graphics.g2d.TextureRegion region, float f, float f2, int i, int i2) {
        if (!this.visible) {
            return;
        }
        // Only the float position is shifted; the two int arguments pass through unchanged.
        if (this.useOffsetX) {
            f += this.offsetX;
        }
        if (this.useOffsetY) {
            f2 += this.offsetY;
        }
        float f3 = this.batch.getColor().a;
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, this.scale * f3);
        }
        super.drawRegionClipX(region, f, f2, i, i2);
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, f3);
        }
    }

    @Override
    public void drawRegionClipY(com.badlogic.gdx.graphics.g2d.TextureRegion region, float f, float f2, int i, int i2) {
        if (!this.visible) {
            return;
        }
        if (this.useOffsetX) {
            f += this.offsetX;
        }
        if (this.useOffsetY) {
            f2 += this.offsetY;
        }
        float f3 = this.batch.getColor().a;
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, this.scale * f3);
        }
        super.drawRegionClipY(region, f, f2, i, i2);
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, f3);
        }
    }

    @Override
    public void drawTextAligned(com.badlogic.gdx.graphics.g2d.BitmapFont font, String str, float f, float f2, int i, int i2, int i3) {
        if (!this.visible) {
            return;
        }
        if (this.useOffsetX) {
            f += this.offsetX;
        }
        if (this.useOffsetY) {
            f2 += this.offsetY;
        }
        // Text is drawn with the font's own colour, so the factor is applied to, and restored on,
        // the font rather than the batch.
        float f3 = font.getColor().a;
        if (this.useScale) {
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, this.scale * f3);
        }
        super.drawTextAligned(font, str, f, f2, i, i2, i3);
        if (this.useScale) {
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, f3);
        }
    }

    @Override
    public void drawRotatedRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float f, float f2, float f3, float f4, float f5) {
        if (!this.visible) {
            return;
        }
        // Only the first two floats are offset; the other three pass through as given.
        if (this.useOffsetX) {
            f += this.offsetX;
        }
        if (this.useOffsetY) {
            f2 += this.offsetY;
        }
        float f6 = this.batch.getColor().a;
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, this.scale * f6);
        }
        super.drawRotatedRegion(region, f, f2, f3, f4, f5);
        if (this.useScale) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, f6);
        }
    }

    // Frame steps under the names the career tab screens call.
    /** The background is drawn without the transition offsets and factor. */
    public void beginBackground() {
        clearTransforms();
        clearScale();
    }

    /**
     * Turns all three transforms back on after beginBackground turned them off.
     */
    public void endBackground() {
        enableAll();
    }

    /**
     * Only restores visibility; the flags are not touched.
     */
    public void beginOverlay() {
        show();
    }

    /**
     * Same effect as clearTransforms: offsets and factor are both turned off.
     */
    public void resetProjection() {
        clearTransforms();
    }

    public void resetTransform() {
        clearTransforms();
    }

    /**
     * Only the factor is turned off; offsets stay as they were.
     */
    public void beginFrame() {
        clearScale();
    }

    public void endFrame() {
        // Sends the pending batched draws to the GPU now, rather than at the next end or texture
        // switch.
        this.batch.flush();
    }

    /** What is drawn next follows the transition again (the course tab, after its console). */
    @Override
    public void begin() {
        // super.begin runs first, then all three transforms are enabled for the draws that follow.
        super.begin();
        enableAll();
    }

    /**
     * Despite its name, this only enables all three transforms; no shader is set here.
     */
    public void applyDefaultShader() {
        enableAll();
    }

    // Names the main-menu feature screens (startup, farm, hacker group, pop-ups) draw by.

    public void drawWrappedText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width, int height) {
        // Passes the caption, position and box size straight to drawWrapped.
        drawWrapped(font, caption, x, y, width, height);
    }

    /** Text centred in a box of the given size. */
    public void drawCentered(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width, int height) {
        drawTextInRect(font, caption, x, y, width, height);
    }

    /** Text centred in a box of the given size. */
    public void drawText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width, int height) {
        // Same forwarding as drawCentered; both names reach drawTextInRect with the same
        // arguments.
        drawTextInRect(font, caption, x, y, width, height);
    }

    public void drawButtonState(Button button, boolean available) {
        // Passes the button and its availability flag to drawComponentState unchanged.
        drawComponentState(button, available);
    }

    public void drawImage(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        // drawRegion is not overridden in this class, so the transforms apply only if it goes
        // through one of the overridden draw methods.
        drawRegion(region, x, y);
    }
}

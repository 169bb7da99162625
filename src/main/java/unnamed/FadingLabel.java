/*
 * Draws UI through the inherited batch and offers two kinds of tinting. applyFade and applyFadeOut
 * push the current batch color, then set red and green from a fade value so that red falls and
 * green rises as fade goes from 0 to 1, with blue forced to 0. restoreBatchColor or
 * flushBatchColor then set the batch from the color on the stack. setAlphaScale makes every
 * overridden draw call multiply alpha by the scale for that one draw only.
 */
package unnamed;

public class FadingLabel extends UiRenderer {
    /**
     * Multiplier applied to alpha during each draw; exactly 1 skips the adjustment entirely.
     */
    private float alphaScale = 1.0f;

    public FadingLabel(GameApp game) {
        super(game);
    }

    /**
     * fade is expected in 0..1. Red scales by sqrt(1 - fade²) and green by sqrt(1 - (1 - fade)²),
     * and both are further scaled by 180/255. At fade 0.5 both factors are about 0.866, so a red
     * of 1 becomes about 0.61. Outside 0..1 the square root of a negative number gives NaN.
     */
    public void applyFade(float fade) {
        com.badlogic.gdx.graphics.Color oldColor = this.batch.getColor();
        pushColor(oldColor);
        float a1 = (float) Math.sqrt((double) (1.0f - (fade * fade)));
        float b = 1.0f - fade;
        float a2 = (float) Math.sqrt((double) (1.0f - (b * b)));
        this.batch.setColor((oldColor.r * a1 * 180.0f) / 255.0f, (oldColor.g * a2 * 180.0f) / 255.0f, 0.0f, oldColor.a);
    }

    /**
     * Sets the batch color from peekColor; flushBatchColor below does exactly the same.
     */
    public void restoreBatchColor() {
        this.batch.setColor(peekColor());
    }

    public void flushBatchColor() {
        this.batch.setColor(peekColor());
    }

    public void setAlphaScale(float scale) {
        this.alphaScale = scale;
    }

    public void resetAlphaScale() {
        this.alphaScale = 1.0f;
    }

    @Override // unnamed.UiRenderer
    public void drawRegionScaled(com.badlogic.gdx.graphics.g2d.TextureRegion texture, float x, float y, float scale) {
        // Saves the alpha, draws at alpha times the scale, then puts the saved alpha back while
        // keeping whatever red, green and blue the batch has after the draw. With alpha 0.8 and
        // scale 0.5 the region draws at 0.4. The other draw overrides follow the same pattern.
        float alpha = this.batch.getColor().a;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha * this.alphaScale);
        }
        super.drawRegionScaled(texture, x, y, scale);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha);
        }
    }

    public void applyFadeOut(float fade) {
        // Same curves as applyFade but without the 180/255 factor, and the pushed color is a new
        // Color built from the batch color. At fade 0 red keeps its value and green becomes 0.
        com.badlogic.gdx.graphics.Color oldColor = new com.badlogic.gdx.graphics.Color(this.batch.getColor());
        pushColor(oldColor);
        float a1 = (float) Math.sqrt((double) (1.0f - (fade * fade)));
        float b = 1.0f - fade;
        float a2 = (float) Math.sqrt((double) (1.0f - (b * b)));
        this.batch.setColor(oldColor.r * a1, oldColor.g * a2, 0.0f, oldColor.a);
    }

    @Override // unnamed.UiRenderer
    public void drawShape(Batch shape, float x, float y, float scale) {
        float alpha = this.batch.getColor().a;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha * this.alphaScale);
        }
        super.drawShape(shape, x, y, scale);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawRegionClipX(com.badlogic.gdx.graphics.g2d.TextureRegion texture, float x, float y, int clipTop, int clipBottom) {
        float alpha = this.batch.getColor().a;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha * this.alphaScale);
        }
        super.drawRegionClipX(texture, x, y, clipTop, clipBottom);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawRegionClipY(com.badlogic.gdx.graphics.g2d.TextureRegion texture, float x, float y, int clipLeft, int clipRight) {
        float alpha = this.batch.getColor().a;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha * this.alphaScale);
        }
        super.drawRegionClipY(texture, x, y, clipLeft, clipRight);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawTextAligned(com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, float x, float y, int width, int height, int align) {
        // Text alpha lives on the font rather than the batch, so this override reads and restores
        // the font color instead.
        float alpha = font.getColor().a;
        if (this.alphaScale != 1.0f) {
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, alpha * this.alphaScale);
        }
        super.drawTextAligned(font, text, x, y, width, height, align);
        if (this.alphaScale != 1.0f) {
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawRotatedRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float centerX, float centerY, float originX, float originY, float rotation) {
        float alpha = this.batch.getColor().a;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha * this.alphaScale);
        }
        super.drawRotatedRegion(region, centerX, centerY, originX, originY, rotation);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.setColor(batch.getColor().r, this.batch.getColor().g, this.batch.getColor().b, alpha);
        }
    }
}

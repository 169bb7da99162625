package unnamed;

public class FadingLabel extends UiRenderer {
    private float alphaScale = 1.0f;

    public FadingLabel(GameApp game) {
        super(game);
    }

    public void applyFade(float fade) {
        com.badlogic.gdx.graphics.Color oldColor = this.batch.x();
        pushColor(oldColor);
        float a1 = (float) Math.sqrt((double) (1.0f - (fade * fade)));
        float b = 1.0f - fade;
        float a2 = (float) Math.sqrt((double) (1.0f - (b * b)));
        this.batch.s((oldColor.red * a1 * 180.0f) / 255.0f, (oldColor.green * a2 * 180.0f) / 255.0f, 0.0f, oldColor.alpha);
    }

    public void restoreBatchColor() {
        this.batch.k(peekColor());
    }

    public void flushBatchColor() {
        this.batch.k(peekColor());
    }

    public void setAlphaScale(float scale) {
        this.alphaScale = scale;
    }

    public void resetAlphaScale() {
        this.alphaScale = 1.0f;
    }

    @Override // unnamed.UiRenderer
    public void drawRegionScaled(com.badlogic.gdx.graphics.g2d.TextureRegion texture, float x, float y, float scale) {
        float alpha = this.batch.x().alpha;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha * this.alphaScale);
        }
        super.drawRegionScaled(texture, x, y, scale);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha);
        }
    }

    public void applyFadeOut(float fade) {
        com.badlogic.gdx.graphics.Color oldColor = new com.badlogic.gdx.graphics.Color(this.batch.x());
        pushColor(oldColor);
        float a1 = (float) Math.sqrt((double) (1.0f - (fade * fade)));
        float b = 1.0f - fade;
        float a2 = (float) Math.sqrt((double) (1.0f - (b * b)));
        this.batch.s(oldColor.red * a1, oldColor.green * a2, 0.0f, oldColor.alpha);
    }

    @Override // unnamed.UiRenderer
    public void drawShape(ShapeItem shape, float x, float y, float scale) {
        float alpha = this.batch.x().alpha;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha * this.alphaScale);
        }
        super.drawShape(shape, x, y, scale);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawRegionClipX(com.badlogic.gdx.graphics.g2d.TextureRegion texture, float x, float y, int clipTop, int clipBottom) {
        float alpha = this.batch.x().alpha;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha * this.alphaScale);
        }
        super.drawRegionClipX(texture, x, y, clipTop, clipBottom);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawRegionClipY(com.badlogic.gdx.graphics.g2d.TextureRegion texture, float x, float y, int clipLeft, int clipRight) {
        float alpha = this.batch.x().alpha;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha * this.alphaScale);
        }
        super.drawRegionClipY(texture, x, y, clipLeft, clipRight);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawTextAligned(com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, float x, float y, int width, int height, int align) {
        float alpha = font.x().alpha;
        if (this.alphaScale != 1.0f) {
            font.s(font.x().red, font.x().green, font.x().blue, alpha * this.alphaScale);
        }
        super.drawTextAligned(font, text, x, y, width, height, align);
        if (this.alphaScale != 1.0f) {
            font.s(font.x().red, font.x().green, font.x().blue, alpha);
        }
    }

    @Override // unnamed.UiRenderer
    public void drawRotatedRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float centerX, float centerY, float originX, float originY, float rotation) {
        float alpha = this.batch.x().alpha;
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha * this.alphaScale);
        }
        super.drawRotatedRegion(region, centerX, centerY, originX, originY, rotation);
        if (this.alphaScale != 1.0f) {
            com.badlogic.gdx.graphics.g2d.SpriteBatch batch = this.batch;
            batch.s(batch.x().red, this.batch.x().green, this.batch.x().blue, alpha);
        }
    }
}

package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Stand-in for the shapedrawer library's ShapeDrawer (not served on Maven Central), under the
 * name and member names the build kept for it: f = setDefaultLineWidth, e = setColor,
 * k = filledCircle, g = arc. It draws the two shapes of the hack mini-game's timed events through
 * a sprite batch, stretching one white pixel of a texture over each piece.
 */
public final class fc1 {
    private static final int SEGMENTS = 32;

    private final Batch batch;
    private final TextureRegion pixel;
    private final float[] vertices = new float[20];
    private float lineWidth = 1f;
    private float color = Color.WHITE.toFloatBits();

    public fc1(Batch batch, TextureRegion pixel) {
        this.batch = batch;
        this.pixel = pixel;
    }

    public void f(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void e(Color color) {
        this.color = color.toFloatBits();
    }

    /** A filled circle. */
    public void k(float centreX, float centreY, float radius) {
        // A circle always gets 32 wedges, each a quad with two corners on the centre, whatever its
        // radius, while shapedrawer picks the number of sides from the radius.
        for (int i = 0; i < SEGMENTS; i++) {
            double a = i * 2 * Math.PI / SEGMENTS;
            double b = (i + 1) * 2 * Math.PI / SEGMENTS;
            quad(centreX, centreY, centreX, centreY,
                    centreX + (float) Math.cos(a) * radius, centreY + (float) Math.sin(a) * radius,
                    centreX + (float) Math.cos(b) * radius, centreY + (float) Math.sin(b) * radius);
        }
    }

    /** An arc: a line of the default width along the circle, from startRadians over radians. */
    public void g(float centreX, float centreY, float radius, float startRadians, float radians) {
        // An arc gets a share of those fixed 32 sides, so a quarter turn (π/2) draws ceil(32 ×
        // 0.25) = 8 quads at any radius.
        int segments = Math.max(1, (int) Math.ceil(SEGMENTS * Math.abs(radians) / (2 * Math.PI)));
        float inner = radius - this.lineWidth / 2;
        float outer = radius + this.lineWidth / 2;
        for (int i = 0; i < segments; i++) {
            double a = startRadians + radians * i / segments;
            double b = startRadians + radians * (i + 1) / segments;
            float ca = (float) Math.cos(a);
            float sa = (float) Math.sin(a);
            float cb = (float) Math.cos(b);
            float sb = (float) Math.sin(b);
            quad(centreX + ca * inner, centreY + sa * inner, centreX + ca * outer, centreY + sa * outer,
                    centreX + cb * outer, centreY + sb * outer, centreX + cb * inner, centreY + sb * inner);
        }
    }

    private void quad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        float u = (this.pixel.getU() + this.pixel.getU2()) / 2;
        float v = (this.pixel.getV() + this.pixel.getV2()) / 2;
        float[] p = {x1, y1, x2, y2, x3, y3, x4, y4};
        for (int i = 0; i < 4; i++) {
            this.vertices[i * 5] = p[i * 2];
            this.vertices[i * 5 + 1] = p[i * 2 + 1];
            this.vertices[i * 5 + 2] = this.color;
            this.vertices[i * 5 + 3] = u;
            this.vertices[i * 5 + 4] = v;
        }
        this.batch.draw(this.pixel.getTexture(), this.vertices, 0, 20);
    }
}

/*
 * Adds circle and ellipse drawing on top of a renderer base. Each outline overload fills in one
 * more default before delegating: stroke width from scale, fill set to true, and a segment count
 * derived from the radius. The simple overloads instead draw a full filled turn through the text
 * renderer.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.i;

public class CircleBatch extends TextRendererBase {
    public CircleBatch(b textRenderer, i fallbackTexture) {
        super(textRenderer, fallbackTexture);
    }

    public void drawCircle(float x, float y, float radius, float colorBits, float color) {
        // The default stroke width is the renderer's current scale.
        this.drawCircleWithStroke(x, y, radius, colorBits, color, this.scale);
    }

    public void drawCircleWithStroke(float x, float y, float radius, float colorBits, float color, float strokeWidth) {
        this.drawCircleOptions(x, y, radius, colorBits, color, strokeWidth, true);
    }

    public void drawCircleOptions(float x, float y, float radius, float colorBits, float color, float strokeWidth, boolean fill) {
        // Both radii are equal, so the step count is computed as for a round shape.
        this.drawCircleFull(x, y, radius, colorBits, color, strokeWidth, fill, this.computeStepCount(radius, radius));
    }

    public void drawCircleFull(float x, float y, float radius, float colorBits, float color, float strokeWidth, boolean fill, int segments) {
        // Pointy edges are used only when filling with a stroke width that isTooLarge accepts;
        // every other case gets no edge style.
        EdgeStyle edge = fill && this.isTooLarge(strokeWidth) ? EdgeStyle.POINTY : EdgeStyle.NONE;
        // Rotation is 0 and both axes use the same radius.
        this.cache.drawPolygon(x, y, segments, radius, radius, 0.0F, strokeWidth, edge, colorBits, color);
    }

    public void drawCircleSimple(float x, float y, float radius) {
        this.drawCircleCentered(x, y, radius, radius, 0.0F);
    }

    public void drawCircleCentered(float x, float y, float radiusX, float radiusY, float angle) {
        // The same value is passed as both glyph width and glyph height.
        float glyphWidth = this.font.floatBits;
        this.drawArc(x, y, radiusX, radiusY, angle, glyphWidth, glyphWidth);
    }

    public void drawArc(float x, float y, float radiusX, float radiusY, float angle, float glyphWidth, float glyphHeight) {
        // The step count depends on both radii, so the two axes of an ellipse both count.
        int steps = this.computeStepCount(radiusX, radiusY);
        // full turn: start angle 0, sweep 2 * PI
        this.textRenderer.fillPolygon(x, y, steps, radiusX, radiusY, angle, 0.0F, 6.2831855F, glyphWidth, glyphHeight);
    }
}

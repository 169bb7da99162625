/*
 * Base for text drawing. The constructor picks a font handler and matching TextRenderer from the
 * font's runtime type, then builds glyph, marker and arc drawers around that handler and this
 * object. The handler's line height drives derived sizes: the step count for curved shapes and the
 * width limit in isTooLarge. A mutable scale can be swapped and restored through replaceScale, and
 * measuring delegates to the handler.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public abstract class TextRendererBase {
   protected final GlyphLayoutDrawer glyphLayout;
   protected final ArcDrawer cache;
   final FontHandler font;
   protected final TextRenderer textRenderer;
   float scale = 1.0F;

   static {
      new Matrix4();
   }

   TextRendererBase(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.g2d.i region) {
      super();
      // Fonts of type f get the extended handler and renderer; any other font gets the simple
      // pair.
      if (font instanceof com.badlogic.gdx.graphics.g2d.f) {
         ExtendedFontHandler font1 = new ExtendedFontHandler((com.badlogic.gdx.graphics.g2d.f)font, region);
         this.textRenderer = new TextRenderer.Extended(font1, this);
         this.font = font1;
      } else {
         FontHandler font2 = new FontHandler(font, region);
         this.font = font2;
         this.textRenderer = new TextRenderer.Simple(font2, this);
      }

      this.glyphLayout = new GlyphLayoutDrawer(this.font, this);
      new MarkerDrawer(this.font, this);
      this.cache = new ArcDrawer(this.font, this);
   }

   public float getLineHeight() {
      return this.font.getLineHeight();
   }

   protected int computeStepCount(float r, float s) {
      // Approximates the ellipse perimeter as 2π times the root mean square of the radii. With r =
      // s = 100 and line height 1, that gives about 628, and 628 / 16 truncates to 39 steps.
      // Eccentricity adds at most a sixteenth more, and the result is never below 20.
      float circumference = (float)(Math.sqrt((double)((r * r + s * s) / 2.0F)) * 6.2831854820251465);
      float steps = (float)((int)(circumference / (this.getLineHeight() * 16.0F)));
      float min = Math.min(r, s);
      float max = Math.max(r, s);
      float ratio = (float)Math.sqrt((double)(1.0F - min * min / (max * max)));
      return Math.max((int)(steps + steps * ratio / 16.0F), 20);
   }

   protected boolean isTooLarge(float width) {
      return width > this.getLineHeight() * 3.0F;
   }

   /**
    * Returns the previous scale, so a caller can restore it after drawing at a temporary scale.
    */
   public float replaceScale(float scale) {
      float oldScale = this.scale;
      this.scale = scale;
      return oldScale;
   }

   public float measureGlyph(Color2 color) {
      return this.measure(color.toFloatBits());
   }

   public float measure(float f) {
      return this.font.measure(f);
   }
}

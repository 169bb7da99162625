/*
 * A clickable widget that draws text with a BitmapFont. The text is laid out into a GlyphLayout
 * and baked into a BitmapFontCache, so each frame only moves, tints and draws the cache. A change
 * to the text or color redoes the layout and the vertical offset. A width or height of zero means
 * the size is measured from the text instead of fixed. The nested Builder gathers the settings and
 * calls the constructor.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class TextLabel extends TouchableWidget {
    private final com.badlogic.gdx.graphics.g2d.BitmapFont font;
    private final com.badlogic.gdx.graphics.g2d.BitmapFontCache fontCache;
    private final com.badlogic.gdx.graphics.g2d.GlyphLayout layout;
    private final int width;
    private final int alignment;
    private final boolean wrapText;
    private com.badlogic.gdx.graphics.Color color;
    /**
     * Distance from the draw y to where the cached text starts, based on the vertical alignment
     * and the free height.
     */
    private float yOffset;
    private String text;
    /**
     * The last x and y the cache was moved to, so a draw at the same spot skips setPosition.
     */
    private Pair<Float, Float> lastPosition;
    private int height;

    public TextLabel(int width, int height, Function0<Unit> onClick, com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, com.badlogic.gdx.graphics.Color color, int alignment, boolean wrapText) {
        super(onClick);
        Intrinsics.checkNotNullParameter(onClick, "onClickListener");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(color, "color");
        this.font = font;
        this.wrapText = wrapText && width != 0; // a label without a fixed width is one line
        this.layout = new com.badlogic.gdx.graphics.g2d.GlyphLayout();
        this.fontCache = this.font.newFontCache();
        this.lastPosition = new Pair<Float, Float>(Float.valueOf(0.0f), Float.valueOf(0.0f));
        this.height = height;
        this.width = width;
        // Without a fixed width the alignment is always left
        this.alignment = width == 0 ? com.badlogic.gdx.utils.Align.left : alignment;
        this.color = color;
        this.text = text;
        // Must run last: it reads the font, text, color, width, alignment, wrap flag and the
        // height through getHeight.
        this.updateLayout();
    }


    /**
     * Returns true when either coordinate differs from the stored last position.
     */
    private final boolean isPositionChanged(float f, float f2) {
        if (this.lastPosition.getFirst().floatValue() != f) return true;
        Pair keyValue = this.lastPosition;
        if (((Float) keyValue.getSecond()).floatValue() == f2) {
            return false;
        }
        return true;
    }

    private final void updateLayout() {
        this.layout.setText(this.font, this.text, this.color, this.width, this.alignment, this.wrapText);
        // Vertical offset of the text inside the label, by alignment
        this.yOffset = com.badlogic.gdx.utils.Align.isTop(this.alignment) ? 0.0f : (com.badlogic.gdx.utils.Align.isCenterVertical(this.alignment) ? ((float)this.getHeight() - this.layout.height) / 2.0f : (float)this.getHeight() - this.layout.height);
        this.fontCache.clear();
        // The text is cached at the origin and moved later by setPosition, so a new layout never
        // bakes in a screen position.
        this.fontCache.addText(this.layout, 0.0f, 0.0f);
        // Points the remembered position back to the origin, where addText just placed the glyphs.
        this.lastPosition = new Pair<Float, Float>(Float.valueOf(0.0f), Float.valueOf(0.0f));
    }




    @Override
    protected void drawContent(float f, float f2, RenderHelper display, float f3) {
        Intrinsics.checkNotNullParameter(display, "display");
        if (this.isPositionChanged(f, f2)) {
            // The y offset is added here, not in the layout, so alignment inside the label follows
            // the label wherever it is drawn.
            this.fontCache.setPosition(f, this.yOffset + f2);
            this.lastPosition = TuplesKt.to(Float.valueOf(f), Float.valueOf(f2));
        }
        // The batch's current color is applied on every draw, so tint changes take effect without
        // a new layout.
        this.fontCache.tint(display.getBatch().getColor());
        this.fontCache.draw(display.getBatch());
    }

    @Override
    public int getHeight() {
        int n = this.height;
        if (n != 0) return n;
        // Without a fixed height, the measured text height is cut down to an int, so 23.7 becomes
        // 23.
        n = (int)this.layout.height;
        return n;
    }

    @Override
    public int getWidth() {
        int n = this.width;
        if (n != 0) return n;
        // Without a fixed width, the measured text width is cut down to an int in the same way.
        n = (int)this.layout.width;
        return n;
    }

    public final void setColor(com.badlogic.gdx.graphics.Color color2) {
        Intrinsics.checkNotNullParameter(color2, "value");
        this.color = color2;
        this.updateLayout();
    }

    public final void setText(String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        this.text = string;
        this.updateLayout();
    }

    /**
     * Defaults are black, centered and wrapped. Width and height come from SizedButtonConfig, and
     * a width of zero later turns off both wrapping and non-left alignment in the constructor.
     */
    public static final class Builder extends TouchableWidget.SizedButtonConfig<TextLabel> {
        private com.badlogic.gdx.graphics.Color color;
        private int alignment;
        private boolean wrapText;
        private final com.badlogic.gdx.graphics.g2d.BitmapFont font;
        private final String text;

        public Builder(int width, int height, com.badlogic.gdx.graphics.g2d.BitmapFont font, String text) {
            super(width, height);
            Intrinsics.checkNotNullParameter(font, "font");
            Intrinsics.checkNotNullParameter(text, "text");
            this.font = font;
            this.text = text;
            this.color = com.badlogic.gdx.graphics.Color.BLACK;
            this.alignment = com.badlogic.gdx.utils.Align.center;
            this.wrapText = true;
        }

        public TextLabel build() {
            int n = this.getWidth2();
            int n2 = this.getHeight2();
            Function0<Unit> function0 = this.getOnClickListener();
            com.badlogic.gdx.graphics.g2d.BitmapFont c2 = this.font;
            String string = this.text;
            com.badlogic.gdx.graphics.Color color2 = this.color;
            // If setColor was given null, the build fails here before a label is made.
            Intrinsics.checkNotNullExpressionValue(color2, "color");
            int n3 = this.alignment;
            boolean bl = this.wrapText;
            return new TextLabel(n, n2, function0, c2, string, color2, n3, bl);
        }

        public final void setAlignment(int n) {
            this.alignment = n;
        }

        public final void setAlignmentX(int n) {
            // Sets the same single alignment field as setAlignment, so the two calls overwrite
            // each other.
            setAlignment(n);
        }

        public final void setColor(com.badlogic.gdx.graphics.Color color2) {
            this.color = color2;
        }

        public final void setWrapText(boolean bl) {
            this.wrapText = bl;
        }
    }

}

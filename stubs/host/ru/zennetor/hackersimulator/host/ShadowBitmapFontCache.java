/*
 * Unlike libGDX, addText here also keeps each text's offset from the cache position, and draw adds
 * the position back. For example, a text added at x=100 with the cache at 20 is kept as 80 and
 * recorded at 130 once the cache is at 50.
 */
package ru.zennetor.hackersimulator.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/**
 * Every text libGDX draws passes through a font cache (BitmapFont.draw uses its own): the cache
 * keeps the texts added since its last clear, and each draw records them in DrawnTexts at the
 * cache's current position.
 */
@Implements(BitmapFontCache.class)
public class ShadowBitmapFontCache {
    @RealObject
    private BitmapFontCache realCache;
    private final List<DrawnTexts.Text> texts = new ArrayList<>();

    @Implementation
    protected void addText(GlyphLayout layout, float x, float y) {
        ShadowGlyphLayout shadow = Shadow.extract(layout);
        texts.add(new DrawnTexts.Text(shadow.text, x - realCache.getX(), y - realCache.getY(), shadow.color));
        reflector(BitmapFontCacheReflector.class, realCache).addText(layout, x, y);
    }

    @Implementation
    protected void clear() {
        texts.clear();
        reflector(BitmapFontCacheReflector.class, realCache).clear();
    }

    @Implementation
    protected void draw(Batch spriteBatch) {
        record();
        reflector(BitmapFontCacheReflector.class, realCache).draw(spriteBatch);
    }

    @Implementation
    protected void draw(Batch spriteBatch, int start, int end) {
        record();
        reflector(BitmapFontCacheReflector.class, realCache).draw(spriteBatch, start, end);
    }

    private void record() {
        for (DrawnTexts.Text text : texts) {
            DrawnTexts.add(text.text, text.x + realCache.getX(), text.y + realCache.getY(), text.color);
        }
    }

    @ForType(BitmapFontCache.class)
    interface BitmapFontCacheReflector {
        @Direct
        void addText(GlyphLayout layout, float x, float y);

        @Direct
        void clear();

        @Direct
        void draw(Batch spriteBatch);

        @Direct
        void draw(Batch spriteBatch, int start, int end);
    }
}

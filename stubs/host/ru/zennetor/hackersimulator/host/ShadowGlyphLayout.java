/*
 * Unlike libGDX's GlyphLayout, this shadow also holds the characters from start to end and its own
 * copy of the colour, then lays out the text as libGDX does.
 */
package ru.zennetor.hackersimulator.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Remembers the text and colour each layout was last set to, for ShadowBitmapFontCache. */
@Implements(GlyphLayout.class)
public class ShadowGlyphLayout {
    @RealObject
    private GlyphLayout realLayout;
    String text = "";
    Color color;

    @Implementation
    protected void setText(BitmapFont font, CharSequence str, int start, int end, Color color, float targetWidth,
            int halign, boolean wrap, String truncate) {
        this.text = str.subSequence(start, end).toString();
        this.color = new Color(color);
        reflector(GlyphLayoutReflector.class, realLayout).setText(font, str, start, end, color, targetWidth, halign,
                wrap, truncate);
    }

    @ForType(GlyphLayout.class)
    interface GlyphLayoutReflector {
        @Direct
        void setText(BitmapFont font, CharSequence str, int start, int end, Color color, float targetWidth,
                int halign, boolean wrap, String truncate);
    }
}

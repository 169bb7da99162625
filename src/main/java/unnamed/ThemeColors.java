/*
 * Both accessors read the colour from Palette.INSTANCE on every call: the Companion instance gives
 * the title colour and the nested Text class gives the body text colour.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Text colours by use (see Palette).
 */
public final class ThemeColors {
    public static final ThemeColors Companion = new ThemeColors();

    private ThemeColors() {
    }

    public final Color getTitleColor() {
        return Palette.INSTANCE.getTitleColor();
    }

    public static final class Text {
        public static Color get() {
            return Palette.INSTANCE.textColor();
        }
    }
}

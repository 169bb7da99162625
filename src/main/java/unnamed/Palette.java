/*
 * Gives each use a ColorPalette colour, so several roles share one colour. Primary text and
 * textColor are the divider. Title, main and destroyed are the surface. Accent and positive are
 * the accent. The methods ask ColorPalette on every call. The two static fields hold whatever
 * ColorPalette returned when Palette was loaded.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * The game's colours by use; the values are ColorPalette's.
 */
public final class Palette {
    public static final Palette INSTANCE = new Palette();
    /**
     * Companion is the same object as INSTANCE, so code written against either name reaches
     * identical methods.
     */
    public static final Palette Companion = INSTANCE;
    /**
     * The snackbar text uses the border colour, chosen once at class load.
     */
    public static final Color SNACKBAR_TEXT = ColorPalette.INSTANCE.getBorder();
    public static final Color accent = ColorPalette.INSTANCE.getAccent();

    private Palette() {
    }

    public final Color textColor() {
        return ColorPalette.INSTANCE.getDivider();
    }

    public final Color getPrimaryTextColor() {
        return ColorPalette.INSTANCE.getDivider();
    }

    /**
     * Secondary text takes the background colour, not a text colour.
     */
    public final Color getSecondaryTextColor() {
        return ColorPalette.INSTANCE.getBackground();
    }

    public final Color titleColor() {
        return ColorPalette.INSTANCE.getSurface();
    }

    public final Color getTitleColor() {
        return ColorPalette.INSTANCE.getSurface();
    }

    public final Color getMainColor() {
        return ColorPalette.INSTANCE.getSurface();
    }

    public final Color getAccentColor() {
        return ColorPalette.INSTANCE.getAccent();
    }

    public final Color getPositive() {
        return ColorPalette.INSTANCE.getAccent();
    }

    /**
     * Negative values take the primary colour, while positive values take the accent.
     */
    public final Color getNegative() {
        return ColorPalette.INSTANCE.getPrimary();
    }

    public final Color infectivityColor() {
        return ColorPalette.INSTANCE.getShadow();
    }

    public final Color stealthColor() {
        return ColorPalette.INSTANCE.getHighlight();
    }

    public final Color destructivenessColor() {
        return ColorPalette.INSTANCE.getError();
    }

    public final Color getDestroyedColor() {
        return ColorPalette.INSTANCE.getSurface();
    }

    public final Color getInfectedColor() {
        return ColorPalette.INSTANCE.getOutline();
    }
}

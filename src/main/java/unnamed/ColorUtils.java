/*
 * Combines two ARGB colors with integer math and swaps a color's alpha byte, using Android's Color
 * helpers to split and rebuild the channels.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    static {
        new ThreadLocal<>();
    }

    private static int blendAlpha(int alpha_fg, int alpha_bg) {
        // Coverage of two layers, symmetric in its arguments: both at 128 gives 255 - 127*127/255
        // = 255 - 63 = 192.
        return 255 - ((255 - alpha_bg) * (255 - alpha_fg) / 255);
    }

    private static int blendChannel(int c_fg, int alpha_fg, int c_bg, int alpha_bg, int a) {
        // A fully transparent result would divide by zero, so every channel becomes 0 instead.
        if (a == 0) {
            return 0;
        }
        return ((c_fg * 255 * alpha_fg) + (c_bg * alpha_bg * (255 - alpha_fg))) / (a * 255);
    }

    public static int blendColors(int bg, int fg) {
        int a_fg = Color.alpha(fg);
        int a_bg = Color.alpha(bg);
        int a = blendAlpha(a_bg, a_fg);
        return Color.argb(a, blendChannel(Color.red(bg), a_bg, Color.red(fg), a_fg, a), blendChannel(Color.green(bg), a_bg, Color.green(fg), a_fg, a), blendChannel(Color.blue(bg), a_bg, Color.blue(fg), a_fg, a));
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits and puts alpha in the top byte; out-of-range alpha throws
            // rather than spilling into other bits.
            return (16777215 & color) | (alpha << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
}

package unnamed;

import android.os.Build;
import android.view.Gravity;

/**
 * Helper for accessing features in {@link Gravity}.
 */
public final class GravityCompat {

    /**
     * Converts a gravity that may be relative into an absolute one.
     *
     * @param gravity The gravity to convert.
     * @param layoutDirection The layout direction for this platform, i.e. RTL or LTR.
     *
     * @return On API 17 and above the platform's absolute gravity; below that, the gravity
     *         with the relative layout direction flag cleared.
     */
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        // From API 17 the relative gravity is resolved against layoutDirection. Below that,
        // layoutDirection is ignored and only the flag is cleared.
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        } else {
            // 0x800000 is the relative layout direction flag
            return gravity & ~0x800000;
        }
    }
}

/*
 * Float helpers for the signed angle between two vectors, equality within a tolerance, and
 * snapping a value to a grid.
 */
package unnamed;

public class VectorMath {
    static {
        Math.sqrt(2.0);
        Math.sqrt(3.0);
    }

    // Signed angle between the two vectors, in radians.
    public static float angleBetween(com.badlogic.gdx.math.h a, com.badlogic.gdx.math.h b) {
        return (float) Math.atan2((b.g * a.h) - (b.h * a.g), (b.g * a.g) + (b.h * a.h));
    }

    public static boolean nearlyEqual(float a, float b) {
        // The bound is strict. For example, 1.0 and 1.0005 count as equal, while 1.0 and 1.002 do
        // not.
        if (Math.abs(a - b) < 0.001f) {
            return true;
        }
        return false;
    }

    public static float snap(float value, float fraction, float offset) {
        // For value 7.3, fraction 2 and offset 0.5: 7.3 / 2 = 3.65 rounds to 4, times 2 is 8, plus
        // 0.5 gives 8.5. A fraction of 0 makes the rounded quotient times 0 equal 0, so the result
        // is just offset.
        return (Math.round(value / fraction) * fraction) + offset;
    }

}

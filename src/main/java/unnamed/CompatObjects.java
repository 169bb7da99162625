/*
 * Null-tolerant equality and varargs hashing helpers that use the platform Objects and Arrays
 * calls on API 19 and up.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class CompatObjects {
    public static boolean equal(Object first, Object second) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.equals(first, second);
        }
        // Below API 19, identical references, including two nulls, are equal, while a null first
        // argument against a non-null second is not.
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }

    public static int hash(Object... values) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Arrays.hashCode(values);
        }
        return Arrays.hashCode(values);
    }
}

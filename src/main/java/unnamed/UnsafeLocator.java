package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * As a PrivilegedExceptionAction this can run inside AccessController.doPrivileged.
 */
final class UnsafeLocator implements PrivilegedExceptionAction {
    /**
     * Return the Unsafe
     *
     * @return the Unsafe, or null if no field holds one
     * @throws IllegalAccessException if a field cannot be read
     */
    public static final Unsafe findUnsafe() throws IllegalAccessException {
        // Scans every declared field rather than one known name; the first field holding an Unsafe
        // is returned.
        final Field[] fs = Unsafe.class.getDeclaredFields();
        for (Field f : fs) {
            f.setAccessible(true);
            final Object o = f.get(null);
            if (Unsafe.class.isInstance(o))
                return Unsafe.class.cast(o);
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return findUnsafe();
    }
}

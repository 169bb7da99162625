/*
 * Static wrappers over java.lang.reflect.Array that read, write, measure and create arrays whose
 * type is known only at runtime. Each call delegates directly, so that class's exceptions pass
 * through unchanged.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ReflectArrays {
    public static Object get(final Object array, final int index) {
        return Array.get(array, index);
    }
    
    public static int getLength(final Object array) {
        return Array.getLength(array);
    }
    
    public static Object newArray(final Class<?> clazz, final int length) {
        return Array.newInstance(clazz, length);
    }
    
    public static void set(final Object array, final int index, final Object value) {
        Array.set(array, index, value);
    }
}

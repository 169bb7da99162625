/*
 * The nested Builder holds one static add$default, which passes builder, padding, component, mask
 * and marker unchanged to LinearGroup.Builder.add and adds no work of its own.
 */
package unnamed;

/**
 * LinearGroup under the name some callers use for its builder helpers.
 */
public final class LinearLayout {

    public static final class Builder {
        public static void add$default(LinearGroup.Builder builder, int padding, Batch component, int mask, Object marker) {
            LinearGroup.Builder.add(builder, padding, component, mask, marker);
        }
    }
}

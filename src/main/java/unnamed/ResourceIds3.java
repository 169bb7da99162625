/*
 * Holds one integer resource id, assigned once when the class loads.
 */
package unnamed;

public final class ResourceIds3 {
    public static final int resourceId;

    static {
        resourceId = 2131099733;
    }
}

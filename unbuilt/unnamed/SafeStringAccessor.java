/*
 * Returns SafeKeys.key as a string, or null when that class cannot be loaded.
 */
package unnamed;

public final class SafeStringAccessor {
    public static String getSafeKeyString() {
        try {
            return SafeKeys.key.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

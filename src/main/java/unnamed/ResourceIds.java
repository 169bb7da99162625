/*
 * Holds two fixed integer resource ids as public constants.
 */
package unnamed;

public final class ResourceIds {
    public static final int primaryId = 2131034190;
    public static final int secondaryId = 2131034191;
}

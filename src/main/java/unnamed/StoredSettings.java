/*
 * Static, so one value is shared; 100 means 1.00 until changed.
 */
package unnamed;

/** The last bitcoin amount entered on the exchange, in hundredths; new inputs start from it. */
public class StoredSettings {
    public static long scaledValue = 100;
}

/*
 * Contract for a flag that reports whether it is available and whether it is enabled.
 */
package unnamed;

public interface FlagSource {
    boolean isAvailable();
    boolean isEnabled();
}

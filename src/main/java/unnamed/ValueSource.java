/*
 * Two boolean queries for implementors: whether something is available and whether it is enabled.
 */
package unnamed;

public interface ValueSource {
    boolean isAvailable();

    boolean isEnabled();
}

/*
 * Declares a single boolean availability check for implementing types.
 */
package unnamed;

public interface Verifiable {
    boolean isAvailable();
}

/*
 * Declares one boolean query, isEnabled, for implementations to answer.
 */
package unnamed;

public interface FlagProvider3 {
    boolean isEnabled();
}

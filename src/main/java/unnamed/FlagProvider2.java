/*
 * Supplies a single boolean flag through get().
 */
package unnamed;

public interface FlagProvider2 {
  boolean get();
}

/*
 * Exposes two boolean states, enabled and ready, for implementers to report.
 */
package unnamed;

public interface BooleanProvider {
  boolean isEnabled();

  boolean isReady();
}

/*
 * Declares four boolean queries that an implementation answers about screen-view reporting.
 */
package unnamed;

public interface ScreenViewConfig {
  boolean isAllowed();

  boolean isAutomaticReportingDisabled();

  boolean isManualScreenViewLoggingEnabled();

  boolean isScreenNameLoggingEnabled();
}

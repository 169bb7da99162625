/*
 * An EventLogger that forwards each event name and bundle to the analytics service, always with
 * the same fixed first argument.
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsLogger implements EventLogger {
  private final AnalyticsService analytics;

  public AnalyticsLogger(final AnalyticsService analytics) {
    this.analytics = analytics;
  }

  @Override
  public void logEvent(final String eventName, final Bundle bundle) {
    // The first argument is the fixed string "clx" on every call, whatever the event.
    this.analytics.logEvent("clx", eventName, bundle);
  }
}

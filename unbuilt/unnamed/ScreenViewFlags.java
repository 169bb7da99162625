/*
 * Answers screen-view measurement settings from two boolean flags built once in the static
 * initializer, and reports itself as always available.
 */
package unnamed;

public final class ScreenViewFlags implements MeasurementFlags {
  
  public static final Flag<Boolean> MANUAL_SCREEN_VIEW_LOGGING;
  public static final Flag<Boolean> AUTOMATIC_REPORTING_DISABLED;

  @Override
  public final boolean isManualScreenViewLoggingEnabled() {
    return MANUAL_SCREEN_VIEW_LOGGING.get();
  }

  @Override
  public final boolean isAutomaticReportingDisabled() {
    return AUTOMATIC_REPORTING_DISABLED.get();
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }

  static {
    // Both flags come from one factory scoped to a fixed package config name and are created with
    // true as the second argument.
    FlagFactory factory = new FlagFactory(ConfigNames.forPackage("com.google.android.gms.measurement"));
    MANUAL_SCREEN_VIEW_LOGGING = factory.booleanFlag("measurement.sdk.screen.manual_screen_view_logging", true);
    AUTOMATIC_REPORTING_DISABLED = factory.booleanFlag("measurement.sdk.screen.disabling_automatic_reporting", true);
  }
  
}

/*
 * Feature flag that reads the measurement.androidId.delete_feature boolean, which defaults to true
 * and is registered under the measurement config package.
 */
package unnamed;

public final class AndroidIdFeature implements FeatureFlag {
    public static final Flag<Boolean> androidIdFeature;

    static {
        FlagFactory com_google_android_gms_measurement_async_FlagFactory = new FlagFactory(ConfigNames.forPackage("com.google.android.gms.measurement"));
        androidIdFeature = com_google_android_gms_measurement_async_FlagFactory.booleanFlag("measurement.androidId.delete_feature", true);
        // A second boolean flag is registered with a default of false, but no field keeps its
        // handle.
        com_google_android_gms_measurement_async_FlagFactory.booleanFlag("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        return androidIdFeature.getValue().booleanValue();
    }
}

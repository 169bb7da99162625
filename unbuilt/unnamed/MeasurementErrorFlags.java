/*
 * Exposes two boolean configuration flags read under the measurement content URI through the
 * ServiceStatus interface. isConnected returns the upload flag, which defaults to true, and
 * isReady returns the frontend flag, which defaults to false.
 */
package unnamed;

public final class MeasurementErrorFlags implements ServiceStatus {
    public static final Flag<Boolean> frontendDirectlyLogErrors;
    public static final Flag<Boolean> uploadDirectlyLogErrors;

    static {
        FlagFactory flagFactory = new FlagFactory(ConfigNames.contentUriFor("com.google.android.gms.measurement"));
        frontendDirectlyLogErrors = flagFactory.booleanFlag("measurement.frontend.directly_maybe_log_error_events", false);
        uploadDirectlyLogErrors = flagFactory.booleanFlag("measurement.upload.directly_maybe_log_error_events", true);
        // Registers a long flag with default 0, but the result is not kept in any field.
        flagFactory.longFlag("measurement.id.frontend.directly_maybe_log_error_events", 0L);
    }


    @Override
    public final boolean isConnected() {
        return uploadDirectlyLogErrors.get().booleanValue();
    }

    @Override
    public final boolean isReady() {
        return frontendDirectlyLogErrors.get().booleanValue();
    }
}

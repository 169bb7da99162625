/*
 * Registers a boolean flag and a long flag under the URI that ConfigNames.getPhenotypeUri builds
 * for the measurement package. The boolean is read through isPersistLastModified, and isEnabled
 * always returns true.
 */
package unnamed;

public final class MeasurementConfigFlags implements FlagProvider2 {

    public static final Flag<Boolean> persistLastModifiedFlag;

    static {
        FlagFactory constantsFactory = new FlagFactory(ConfigNames.getPhenotypeUri("com.google.android.gms.measurement"));
        persistLastModifiedFlag = constantsFactory.booleanFlag("measurement.config.persist_last_modified", false);
        constantsFactory.longFlag("measurement.id.config.persist_last_modified", 0l);
    }

    @Override
    public final boolean isPersistLastModified() {
        return persistLastModifiedFlag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

}

/*
 * Shared holder of a ServiceStatus supplier built from MeasurementErrorFlags. The static checks
 * read readiness and connection from that status through the single instance.
 */
package unnamed;

public final class FeatureFlags implements Supplier<ServiceStatus> {
    private static final FeatureFlags instance = new FeatureFlags();
    private final Supplier<ServiceStatus> provider;

    public FeatureFlags() {
        Supplier supplier = Suppliers.ofInstance(new MeasurementErrorFlags());
        provider = Suppliers.memoize(supplier);
    }

    @Override
    public final ServiceStatus get() {
        return this.provider.get();
    }

    public static boolean isFlagEnabled() {
        return instance.get().isReady();
    }

    public static boolean isAltFlagEnabled() {
        return instance.get().isConnected();
    }
}

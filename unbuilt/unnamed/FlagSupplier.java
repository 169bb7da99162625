/*
 * Holds one shared instance whose supplier is built by Suppliers.a from a supplier of a single
 * FeatureFlagsImpl. isActive returns isEnabled of the FeatureFlags that this instance supplies.
 */
package unnamed;

public final class FlagSupplier implements Supplier<FeatureFlags> {
    private static final FlagSupplier instance = new FlagSupplier();
    private final Supplier<FeatureFlags> supplier = Suppliers.a(Suppliers.ofInstance(new FeatureFlagsImpl()));

    public static boolean isActive() {
        return instance.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return supplier.get();
    }
}

/*
 * Exposes one shared flag provider through the static isEnabled check. The provider is built once,
 * in the constructor, from a fixed implementation wrapped in a cached supplier.
 */
package unnamed;

public final class FeatureFlagsHolder implements ValueSupplier<FlagProvider3> {
    private static final FeatureFlagsHolder instance = new FeatureFlagsHolder();
    private final ValueSupplier<FlagProvider3> provider;

    public FeatureFlagsHolder() {
        ValueSupplier base = ValueSuppliers.ofValue(new FeatureFlagsImpl2());
        this.provider = ValueSuppliers.cached(base);
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final FlagProvider3 get() {
        return provider.get();
    }
}

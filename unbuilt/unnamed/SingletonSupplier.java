/*
 * Hands out the FeatureFlags held by a Suppliers.memoize wrapper around one DefaultFeatureFlags,
 * which is created when the supplier is built. The static methods use only INSTANCE: ensureReady
 * calls load and always returns true, and isReady reports isEnabled.
 */
package unnamed;

public final class SingletonSupplier implements Supplier<FeatureFlags> {
    private static final SingletonSupplier INSTANCE = new SingletonSupplier();
    private final Supplier<FeatureFlags> delegate;

    public SingletonSupplier() {
        final Supplier supplier = Suppliers.of(new DefaultFeatureFlags());
        this.delegate = Suppliers.memoize(supplier);
    }

    public static boolean ensureReady() {
        SingletonSupplier.INSTANCE.get().load();
        return true;
    }

    public static boolean isReady() {
        return SingletonSupplier.INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return this.delegate.get();
    }
}

/*
 * Wraps a FlagProviderImpl through Suppliers and exposes it; static isEnabled reads the flag
 * through the shared INSTANCE.
 */
package unnamed;

/** Supplies the shared {@link FlagProvider2} and reads its flag. */
public final class FeatureFlagSupplier implements Supplier<FlagProvider2> {
    private static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();
   
    private final Supplier<FlagProvider2> provider;

    public FeatureFlagSupplier() {
        Supplier memoized = Suppliers.of(new FlagProviderImpl());
        provider = Suppliers.wrap(memoized);
    }

    public static boolean isEnabled() {
        // Goes through the static INSTANCE, not any other constructed object.
        return INSTANCE.get().get();
    }

    @Override
    public final FlagProvider2 get() {
        return provider.get();
    }
}

/*
 * Supplier of a SecondFeature that memoizes a fixed SecondFeatureDefaults instance. The static
 * isEnabled method reads it through a shared singleton.
 */
package unnamed;

public final class SecondFeatureFlag implements Supplier<SecondFeature> {
    private static final SecondFeatureFlag INSTANCE = new SecondFeatureFlag();
    private final Supplier<SecondFeature> supplier;

    public SecondFeatureFlag() {
        Supplier delegate = Suppliers.ofInstance(new SecondFeatureDefaults());
        // Memoizing means later get calls return the first supplied instance.
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public final SecondFeature get() {
        return this.supplier.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }
}

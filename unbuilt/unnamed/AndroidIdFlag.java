/*
 * Supplier of a FeatureFlag that memoizes a fixed AndroidIdFeature instance. The static isEnabled
 * method reads the flag through a shared singleton.
 */
package unnamed;

public final class AndroidIdFlag implements Supplier<FeatureFlag> {
    private static final AndroidIdFlag INSTANCE = new AndroidIdFlag();
    private final Supplier<FeatureFlag> supplier;

    public AndroidIdFlag() {
        Supplier delegate = Suppliers.ofInstance(new AndroidIdFeature());
        // Memoizing means later get calls return the first supplied instance.
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public final FeatureFlag get() {
        return this.supplier.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }
}

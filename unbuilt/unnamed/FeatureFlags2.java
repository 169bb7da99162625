/*
 * Exposes two boolean statuses through a shared static instance. That instance wraps a
 * DefaultStatusProvider in a supplier built by Suppliers.a and Suppliers.b. The static checks
 * always go through INSTANCE, whatever other instances are created.
 */
package unnamed;

public final class FeatureFlags2 implements Supplier<StatusProvider> {
    private static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    private final Supplier<StatusProvider> flags;

    public FeatureFlags2() {
        flags = Suppliers.a(Suppliers.b(new DefaultStatusProvider()));
    }
    
    public static boolean isFirstEnabled() {
        // Each call fetches the provider from the supplier and then asks it.
        return INSTANCE.get().isFirstEnabled();
    }

    public static boolean isSecondEnabled() {
        return INSTANCE.get().isSecondEnabled();
    }

    @Override
    public final StatusProvider get() {
        return flags.get();
    }
}

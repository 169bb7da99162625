package unnamed;

/**
 * Supplier of a shared {@link BooleanCheck}.
 */
public final class FlagProvider implements Supplier<BooleanCheck> {

    private final Supplier<BooleanCheck> provider;

    // Shared instance used by isReady()
    private static final FlagProvider instance = new FlagProvider();

    public FlagProvider() {
        // Memoized so every get() on this instance returns the same check object, created once.
        Supplier<BooleanCheck> supplier = Suppliers.of(new DefaultBooleanCheck());
        provider = Suppliers.memoize(supplier);
    }

    /**
     * Returns the result of the supplied check.
     *
     * @return result of the shared instance's check
     */
    public static boolean isReady() {
        // Runs the check on each call; only the check object itself is cached.
        return instance.get().check();
    }

    @Override
    public final BooleanCheck get() {
        return provider.get();
    }
}

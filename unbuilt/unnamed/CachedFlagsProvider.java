/*
 * Supplies one shared FeatureFlags: a DefaultFeatureFlags wrapped by Suppliers.memoize. The static
 * isEnabled reads through the single static instance.
 */
package unnamed;

public final class CachedFlagsProvider implements Supplier<FeatureFlags> {
  private static final CachedFlagsProvider instance = new CachedFlagsProvider();
  private final Supplier<FeatureFlags> delegate;

  public CachedFlagsProvider() {
    Supplier flagsSupplier = Suppliers.ofInstance(new DefaultFeatureFlags());
    this.delegate = Suppliers.memoize(flagsSupplier);
  }

  @Override
  public final FeatureFlags get() {
    return delegate.get();
  }

  public static boolean isEnabled() {
    return instance.get().isEnabled();
  }
}

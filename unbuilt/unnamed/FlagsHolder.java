/*
 * Holds one shared ConfigFlags instance built from ConfigFlagsImpl and hands it out as a Supplier,
 * so every caller gets that same object. isEnabled returns the boolean from that instance's get().
 */
package unnamed;

public final class FlagsHolder implements Supplier<ConfigFlags> {
  private static final FlagsHolder INSTANCE = new FlagsHolder();

  private final Supplier<ConfigFlags> provider;

  public FlagsHolder() {
    ConfigFlagsImpl configFlagsProvider = new ConfigFlagsImpl();
    Supplier<ConfigFlags> memoized = Suppliers.ofInstance(configFlagsProvider);
    provider = Suppliers.memoize(memoized);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().get();
  }

  @Override
  public final ConfigFlags get() {
    return provider.get();
  }

}

/*
 * Exposes one shared provider of a FeatureFlagsImpl through static checks that query the state it
 * returns.
 */
package unnamed;

public final class FeatureFlagsProvider implements ValueProvider<StateQuery> {
  
  private static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
  private final ValueProvider<StateQuery> provider;

  public FeatureFlagsProvider() {
    provider = ValueProviders.cached(ValueProviders.of(new FeatureFlagsImpl()));
  }

  public static boolean ensureReady() {
    // The isActive result is discarded, and the method returns true once the call completes.
    INSTANCE.get().isActive();
    return true;
  }

  public static boolean isFeatureEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final StateQuery get() {
    return provider.get();
  }
}

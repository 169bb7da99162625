/*
 * Exposes one shared ProvidedValue, built by passing a ProvidedValueImpl through kv.b and then
 * kv.a. The static warmUp and isReady calls both reach it through the shared instance's zza.
 */
package unnamed;

public final class ProviderHolder implements gv<ProvidedValue> {
  private static final ProviderHolder instance = new ProviderHolder();
  private final gv<ProvidedValue> delegate;

  public ProviderHolder() {
    final gv<ProvidedValue> base =
        kv.b(new ProvidedValueImpl());
    delegate = kv.a(base);
  }

  /**
   * Touches the provided instance; always returns true.
   */
  public static boolean warmUp() {
    instance.zza().warmUp();
    return true;
  }

  public static boolean isReady() {
    return instance.zza().isReady();
  }

  @Override
  public final ProvidedValue zza() {
    return delegate.zza();
  }
}

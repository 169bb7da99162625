package unnamed;

/**
 * A lazy provider that memoizes the result of the delegate.
 *
 * <p>This implementation uses the double-check idiom.
 */
public final class ScopedProvider<T> implements ValueProvider<T>, Lazy<T> {
  /**
   * Private sentinel rather than null, so a delegate that returns null is still cached and never
   * called again.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile ValueProvider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private ScopedProvider(ValueProvider<T> delegate) {
    this.delegate = delegate;
  }

  /** Returns a scope-caching provider delegating to the given provider. */
  @SuppressWarnings("unchecked") // cast only happens when result comes from the `provider`
  public static <P extends ValueProvider<T>, T> ValueProvider<T> scopedOf(P provider) {
    NullChecks.checkNotNull(provider);
    // An existing ScopedProvider is returned as is, so wrapping twice never adds a second cache
    // layer.
    return (provider instanceof ScopedProvider)
        ? (ScopedProvider<T>) provider
        : new ScopedProvider<T>(provider);
  }

  /** Returns a scope-caching provider delegating to the given provider with lazy semantics. */
  @SuppressWarnings("unchecked") // cast only happens when result comes from the `provider`
  public static <P extends ValueProvider<T>, T> Lazy<T> lazyOf(P provider) {
    // The Lazy check comes first; null is never an instance of Lazy, so a null provider still
    // reaches the null check.
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    NullChecks.checkNotNull(provider);
    return new ScopedProvider<T>(provider);
  }

  /**
   * Invoke the underlying delegate and memoize/return the result.
   */
  @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
  @Override
  public final T get() {
    // Reads the volatile field once, so an already cached value costs one read and no locking.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          String builder;
          // The lock is reentrant, so the delegate may have called get() on this thread and stored
          // a value already. A different result then fails, and an identical one is accepted.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            String s = String.valueOf(currentInstance);
            String s1 = String.valueOf(result);
            StringBuilder sb = new StringBuilder(String.valueOf(s).length() + 118 + String.valueOf(s1).length());
            sb.append("Scoped provider was invoked recursively returning different results: ");
            sb.append(s);
            sb.append(" & ");
            sb.append(s1);
            sb.append(". This is likely due to a circular dependency.");
            builder = sb.toString();
            throw new IllegalStateException(builder);
          }
          instance = result;
          // Once instance is set, delegate is never read again, so it is cleared and can be
          // released.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}

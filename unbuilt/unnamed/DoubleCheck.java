/*
 * Wraps a provider so its value is created at most once and then cached, using double-checked
 * locking on a volatile field. The UNINITIALIZED sentinel marks the empty state, so a null result
 * is cached too. After the first creation the delegate reference is dropped.
 */
package unnamed;

public final class DoubleCheck<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(final Provider delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> of(final P delegate) {
        Checks.checkNonNull(delegate);
        // An existing DoubleCheck is returned as is, so wrapping twice adds no extra layer.
        if (delegate instanceof DoubleCheck) {
            return (Provider)delegate;
        } else {
            return new DoubleCheck(delegate);
        }
    }

    /**
     * Accepts o2 only if o is still the sentinel or is the very same object; identity, not equals,
     * is compared.
     */
    public static Object checkNotRecursive(final Object o, final Object o2) {
        final boolean b = o != UNINITIALIZED;
        if (b && o != o2) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Scoped provider was invoked recursively returning different results: ");
            sb.append(o);
            sb.append(" & ");
            sb.append(o2);
            sb.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(sb.toString());
        }
        return o2;
    }

    @Override
    public T get() {
        // Fast path without locking: once instance is set, readers return it directly.
        Object result = this.instance;
        if (result == DoubleCheck.UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock since another thread may have finished creation while
                // this one waited.
                if ((result = this.instance) == DoubleCheck.UNINITIALIZED) {
                    result = this.delegate.get();
                    // the delegate may have set the instance re-entrantly while creating it
                    checkNotRecursive(this.instance, result);
                    this.instance = result;
                    // Delegate is no longer needed; dropping it lets it be garbage collected.
                    this.delegate = null;
                }
            }
        }
        return (T)result;
    }
}

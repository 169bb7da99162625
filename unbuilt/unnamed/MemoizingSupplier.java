/*
 * Wraps a supplier so its value is computed once, on the first get, and returned from then on.
 * Double-checked locking on the volatile initialized flag keeps concurrent first calls from
 * running the delegate twice. The delegate reference is dropped once it has been used.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class MemoizingSupplier<T> implements Supplier<T> {
    volatile boolean initialized;
    @NullableDecl
    T value;
    volatile Supplier<T> delegate;

    MemoizingSupplier(Supplier<T> delegate) {
        // getClass throws a NullPointerException straight away for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier<T> delegate = this.delegate;
                    T result = delegate.get();
                    this.value = result;
                    // initialized is written after value, so a thread that reads it as true
                    // through the volatile read also sees the value.
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // While the delegate is still held it is shown; after the first get, the returned value is
        // shown instead.
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}

/*
 * Wraps a Supplier so that its get runs at most once per instance, and later calls return the
 * stored result, using double-checked locking on the monitor.
 */
package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class MemoizedSupplier<T> implements Serializable, Supplier {
    /**
     * Both cache fields are transient, so a deserialized copy recomputes its value on the first
     * get.
     */
    transient volatile boolean initialized;

    @NullableDecl
    transient T value;

    final Supplier<T> delegate;

    MemoizedSupplier(Supplier<T> delegate) {
        // throws on a null delegate
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        // initialized is volatile and written after value, so a caller that sees true also sees
        // the value. If delegate.get throws, initialized stays false and the next call retries.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T object = this.delegate.get();
                    this.value = object;
                    this.initialized = true;
                    return object;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object zza;
        // Shows the stored result once it has been computed, and the delegate before that.
        if (this.initialized) {
            String strValueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(strValueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(strValueOf);
            sb.append(">");
            zza = sb.toString();
        } else {
            zza = this.delegate;
        }
        String strValueOf2 = String.valueOf(zza);
        StringBuilder sb2 = new StringBuilder(strValueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(strValueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}

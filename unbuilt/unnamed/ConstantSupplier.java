/*
 * Supplier that always returns the one value it was built with, with value-based equality, hashing
 * and a readable toString.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ConstantSupplier<T> implements Serializable, Supplier {
    @NullableDecl
    final T instance;

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constantSupplier = (ConstantSupplier) obj;
            T t = this.instance;
            Object t2 = constantSupplier.instance;
            // Null-safe: two suppliers that both hold null are equal.
            if (t == t2 || (t != null && t.equals(t2))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array, which is 31 plus the value's hash, or 31 for
        // null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // Capacity 22 covers the 21 characters of the prefix plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    ConstantSupplier(@NullableDecl T t) {
        this.instance = t;
    }

    @Override // unnamed.Supplier
    public final T get() {
        return this.instance;
    }
}

/*
 * Immutable key/boolean pair as a Field, passing null as the parent's second argument. Equality
 * and hash use only the key and the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanField extends Field {
    private final boolean value;

    public BooleanField(String key, boolean value) {
        super(key, null);
        Intrinsics.checkNotNullParameter(key, "key");
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "BooleanField(key=" + getKey() + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // Combines the key hash with Boolean.hashCode (1231 for true, 1237 for false), matching
        // the fields equals compares.
        return getKey().hashCode() * 31 + Boolean.hashCode(this.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BooleanField && getKey().equals(((BooleanField) o).getKey()) && this.value == ((BooleanField) o).value;
    }
}

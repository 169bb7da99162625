/*
 * Immutable pairing of a key with an int value, a Field subtype whose equality and hash depend on
 * both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntField extends Field {
    private final String key;
    private final int value;

    @Override
    public String getKey() {
        return this.key;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Keeps its own copy of the key and passes null as the superclass's second argument; getKey is
     * overridden to return this copy.
     */
    public IntField(String key, int value) {
        super(key, null);
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "IntField(key=" + this.getKey() + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // Combines the key hash with the value; for example, key "a" (hash 97) with value 5 gives
        // 97 * 31 + 5 = 3012, and overflow simply wraps.
        int keyHash = this.getKey().hashCode();
        return keyHash * 31 + this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IntField)) {
            return false;
        } else {
            IntField other = (IntField)o;
            if (!Intrinsics.areEqual(this.getKey(), other.getKey())) {
                return false;
            } else {
                return this.value == other.value;
            }
        }
    }
}

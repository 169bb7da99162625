/*
 * Pairs a non-null string key with a float value as an immutable Field whose equality, hash and
 * string form all depend on both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatField extends Field {
    /**
     * Key
     */
    private final String key;

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Value
     */
    private final float value;

    public final float getValue() {
        return this.value;
    }

    public FloatField(String key, float value) {
        // The superclass gets a null second argument; the key is kept in this class and returned
        // by the getKey override.
        super(key, null);
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatField)) {
            return false;
        } else {
            FloatField that = (FloatField)other;
            if (!Intrinsics.areEqual(this.getKey(), that.getKey())) {
                return false;
            } else {
                // Casting to Object boxes both floats, so comparison goes through Float.equals:
                // NaN equals NaN, while 0.0f and -0.0f differ.
                return Intrinsics.areEqual((Object) this.value, (Object) that.value);
            }
        }
    }

    @Override
    public int hashCode() {
        int keyHash = this.getKey().hashCode();
        return keyHash * 31 + Float.floatToIntBits(this.value);
    }

    @Override
    public String toString() {
        return "FloatField(key=" + this.getKey() + ", value=" + this.value + ")";
    }
}

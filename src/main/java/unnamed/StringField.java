/*
 * Pairs a key with a non-null text value and gives it value equality: two fields are equal when
 * both key and value match, and hashCode is built from the same two parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringField extends Field {
    private final String value;

    public StringField(String key, String value) {
        // The superclass receives null in its second slot, and this class keeps the value itself.
        // The null checks run after super, so a null key reaches Field's constructor first.
        super(key, null);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "StringField(key=" + getKey() + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // Combines the parts as key hash times 31 plus value hash, so equal fields hash alike; any
        // overflow wraps as int arithmetic does.
        return getKey().hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringField && getKey().equals(((StringField) o).getKey()) && this.value.equals(((StringField) o).value);
    }
}

/*
 * A mutable map entry with a fixed Comparable key. Entries sort by key, and equality and hashing
 * follow the Map.Entry contract, so they compare equal to any entry with the same key and value.
 * Before the value is changed, the owning SmallSortedMap's m is called.
 */
package unnamed;

import java.util.Map;

final class SortedMapEntry implements Map.Entry, Comparable {
    private final Comparable key;
    private Object value;
    final SmallSortedMap owner;

    private static final boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
    @Override
    public final int compareTo(Object o) {
        SortedMapEntry other = (SortedMapEntry) o;
        // The argument is assumed to be another SortedMapEntry, and the value takes no part in the
        // ordering.
        return key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        // Nulls are handled on both sides, so a null key or value equals only null.
        return equalsNullable(key, other.getKey()) && equalsNullable(value, other.getValue());
    }

    @Override
    public final int hashCode() {
        int keyHashCode = key == null ? 0 : key.hashCode();
        int valueHashCode = value == null ? 0 : value.hashCode();
        // XOR of the key and value hashes, with 0 for null, matches what equals compares.
        return keyHashCode ^ valueHashCode;
    }



    @Override
    public final Object setValue(Object newValue) {
        // The owner is called before the old value is replaced.
        owner.m();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String valueStr = String.valueOf(key);
        String valueStr2 = String.valueOf(value);

        // Sized to the exact result length, with null parts printed as the word null.
        StringBuilder builder = new StringBuilder(valueStr.length() + 1 + valueStr2.length());
        builder.append(valueStr).append("=").append(valueStr2);
        return builder.toString();
    }

    SortedMapEntry(SmallSortedMap smallSortedMap ,Comparable key, Object value) {
        this.owner = smallSortedMap;
        this.key = key;
        this.value = value;
    }

    public final Comparable getComparableKey() {
        return key;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}

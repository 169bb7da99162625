/*
 * Holds field values keyed by descriptor in a sorted map, and checks each value's runtime class
 * against the descriptor's Java type before storing it. A repeated field must arrive as a List,
 * which is copied and checked element by element. makeImmutable freezes the underlying map once.
 * clone builds an unfrozen copy by replaying every entry through setField. The boolean constructor
 * builds the shared empty instance, frozen from the start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FieldSet<T extends FieldDescriptor<T>> {
    private boolean hasLazyFields;
    private boolean isFrozen;
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    final SmallSortedMap<T, Object> fields;

    /**
     * Maps the Java type's ordinal to the value classes it accepts: 0 Integer, 1 Long, 2 Float, 3
     * Double, 4 Boolean, 5 String, 6 ByteString or byte[], 7 Integer or EnumLite, 8 StateHolder.
     * Any other ordinal leaves isValid false, so the value is rejected. The exception message
     * names the field number, the expected Java type and the actual class.
     */
    private static final void verifyType(FieldDescriptor descriptor, Object value) {
        FieldType2 fieldType = descriptor.getLiteType();
        ByteStrings.requireNonNull(value);
        boolean isValid = false;
        switch(fieldType.getJavaType().ordinal()) {
            case 0:
                isValid = value instanceof Integer;
                break;
            case 1:
                isValid = value instanceof Long;
                break;
            case 2:
                isValid = value instanceof Float;
                break;
            case 3:
                isValid = value instanceof Double;
                break;
            case 4:
                isValid = value instanceof Boolean;
                break;
            case 5:
                isValid = value instanceof String;
                break;
            case 6:
                if (!(value instanceof ByteString) && !(value instanceof byte[])) {
                    isValid = false;
                } else {
                    isValid = true;
                }
                break;
            case 7:
                if (!(value instanceof Integer) && !(value instanceof EnumLite)) {
                    isValid = false;
                } else {
                    isValid = true;
                }
                break;
            case 8:
                isValid = value instanceof StateHolder;
                break;
            default:
                break;
        }

        if (!isValid) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", descriptor.getNumber(), descriptor.getLiteType().getJavaType(), value.getClass().getName()));
        }
    }

    public static <T extends FieldDescriptor<T>> FieldSet<T> newFieldSet() {
        throw null;
    }

    /**
     * Repeated calls are no-ops: once isFrozen is set, later calls return without touching the
     * map.
     */
    public final void makeImmutable() {
        if (!this.isFrozen) {
            this.fields.makeImmutable();
            this.isFrozen = true;
        }

    }

    /**
     * A repeated value is copied into a fresh ArrayList before checking, so later changes to the
     * caller's list do not reach this set, although the elements themselves are shared. A wrongly
     * typed element throws before the map changes, which leaves the previous value in place.
     */
    public final void setField(T descriptor, Object value) {
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }

            List newList = new ArrayList();
            newList.addAll((List)value);
            int listSize = newList.size();

            for(int index = 0; index < listSize; ++index) {
                verifyType(descriptor, newList.get(index));
            }

            value = newList;
        } else {
            verifyType(descriptor, value);
        }

        this.fields.put(descriptor, value);
    }

    /**
     * Walks both parts of the sorted map, the array entries first and then the overflow entries,
     * and feeds each through setField. Repeated lists therefore get fresh copies and every value
     * is checked again. The clone starts unfrozen whatever the source's state; only hasLazyFields
     * is carried over.
     */
    @Override
    public final Object clone() {
        FieldSet<T> clone = new FieldSet<>();

        for (int index = 0; index < this.fields.getArrayCount(); index++) {
            Map.Entry<T, Object> existingEntry = this.fields.getArrayEntry(index);
            clone.setField(existingEntry.getKey(), existingEntry.getValue());
        }
        for (Map.Entry<T, Object> existingEntry : this.fields.getOverflowEntries()) {
            clone.setField(existingEntry.getKey(), existingEntry.getValue());
        }

        clone.hasLazyFields = this.hasLazyFields;
        return clone;
    }
    /**
     * Equality and hash come from the field maps alone; the frozen and lazy flags play no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldSet)) {
            return false;
        } else {
            FieldSet other = (FieldSet)o;
            return this.fields.equals(other.fields);
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Creates an empty mutable map; clone builds its copy through this constructor.
     */
    private FieldSet() {
        this.fields = new FieldMap(16);
    }
    /**
     * Builds the shared empty instance and freezes it at once. The second makeImmutable call
     * returns immediately because isFrozen is already true, and the boolean argument is never
     * read.
     */
    private FieldSet(boolean dummy) {
        FieldMap emptyFields = new FieldMap(0);
        this.fields = emptyFields;
        this.makeImmutable();
        this.makeImmutable();
    }
}

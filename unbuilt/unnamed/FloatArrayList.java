/*
 * A growable list of primitive floats. Elements live in the first size slots of a backing array,
 * and the slots past size are spare capacity. The list interface boxes and unboxes Float on get,
 * set, add and remove. addFloat takes the raw value. Every mutating method calls ensureIsMutable
 * before it writes. One shared empty instance is made immutable when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class FloatArrayList extends AbstractFloatList implements RandomAccess, MessageList, FloatCollection {
    /**
     * Zero-length shared instance; makeImmutable is called on it once it is built.
     */
    private static final FloatArrayList EMPTY;
    private float[] values;
    private int size;

    static {
        FloatArrayList arrayList = new FloatArrayList(new float[0], 0);
        EMPTY = arrayList;
        arrayList.makeImmutable();
    }

    /**
     * Starts with room for 10 values and no elements.
     */
    FloatArrayList() {
        this(new float[10], 0);
    }

    /**
     * Valid positions for get, set and remove are 0 to size - 1. add(int, Object) allows index ==
     * size separately.
     */
    private final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        // For example, index 5 in a three-element list gives "Index:5, Size:3".
        return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(currentSize).toString();
    }

    @Override
    public final MessageList mutableCopyWithCapacity(int capacity) {
        // The capacity may not drop below size, since that would cut off elements. Extra slots in
        // the copy are zero-filled.
        if (capacity >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.values, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int index, Object element) {
        // The cast runs before the mutability check, so a non-Float element throws
        // ClassCastException and a null throws NullPointerException on unboxing.
        float floatValue = ((Float) element).floatValue();
        ensureIsMutable();
        // index == size is allowed and appends.
        if (index >= 0 && index <= this.size) {
            float[] array = this.values;
            // When there is spare room, the tail shifts right by one in place to open a gap at
            // index.
            if (this.size < array.length) {
                System.arraycopy(array, index, array, index + 1, this.size - index);
            } else {
                // grow by half
                float[] grown = new float[(((this.size * 3) / 2) + 1)];
                System.arraycopy(array, 0, grown, 0, index);
                System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                this.values = grown;
            }
            this.values[index] = floatValue;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection<? extends Float> collection) {
        ensureIsMutable();
        ByteStrings.requireNonNull(collection);
        // Collections of any other type go through the superclass, element by element.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Refuses a combined size past Integer.MAX_VALUE instead of letting the int overflow.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        // Grows to exactly the new size, with no spare room.
        if (newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, newSize);
        }
        // this.size changes only after the copy, so adding the list to itself copies its original
        // elements once.
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public final void addFloat(float value) {
        ensureIsMutable();
        // Same growth rule as add(int, Object): 10 becomes 16.
        if (this.size == this.values.length) {
            float[] grown = new float[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }
        float[] array = this.values;
        int index = this.size;
        this.size = index + 1;
        array[index] = value;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other list types are compared through the superclass.
        if (!(other instanceof FloatArrayList)) {
            return super.equals(other);
        }
        FloatArrayList otherList = (FloatArrayList) other;
        if (this.size != otherList.size) {
            return false;
        }
        float[] otherValues = otherList.values;
        for (int index = 0; index < this.size; index++) {
            // Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
            if (Float.floatToIntBits(this.values[index]) != Float.floatToIntBits(otherValues[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Float.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            // Uses the same bit patterns as equals, so lists that are equal get the same hash.
            hash = (hash * 31) + Float.floatToIntBits(this.values[index]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) element).floatValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            // Uses ==, so a NaN is never found here, and -0.0f matches 0.0f.
            if (this.values[index] == floatValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        float removed = this.values[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(removed);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Shifts the tail left over the range. For example, with size 5, removing [1,3) moves
        // elements 3 and 4 to 1 and 2, and size becomes 3.
        System.arraycopy(this.values, toIndex, this.values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        float floatValue = ((Float) element).floatValue();
        ensureIsMutable();
        checkIndex(index);
        float previous = this.values[index];
        this.values[index] = floatValue;
        // set is not a structural change, so modCount stays the same.
        return Float.valueOf(previous);
    }

    /**
     * Keeps the given array itself as storage, and size must not exceed its length.
     */
    private FloatArrayList(float[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        addFloat(((Float) element).floatValue());
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}

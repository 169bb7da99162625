/*
 * A growable list of primitive booleans, backed by an array plus a logical size in which only the
 * first size slots are live. Every mutator calls ensureMutable before touching the array, so the
 * shared empty instance, frozen in the static block, goes through that check. Boxed arguments to
 * add and set are unboxed on entry, so a null element fails with a NullPointerException. equals
 * and addAll take a fast path when given another BooleanArrayList and defer to the superclass
 * otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BooleanArrayList extends AbstractFloatList implements RandomAccess, MessageList, FloatCollection {
    /**
     * A shared instance with zero capacity; the static initializer at the end of the class freezes
     * it.
     */
    private static final BooleanArrayList EMPTY_LIST = new BooleanArrayList(new boolean[0], 0);
    private boolean[] elements;
    private int size;

    BooleanArrayList() {
        // Starts with room for ten elements and a size of 0.
        this(new boolean[10], 0);
    }

    /**
     * Adopts the given array without copying it; size must not exceed the array's length.
     */
    private BooleanArrayList(boolean[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    /**
     * Builds a message such as "Index:12, Size:10"; the initial capacity of 35 is only a sizing
     * hint for the builder.
     */
    private final String outOfBoundsMessage(int index) {
        StringBuilder builder = new StringBuilder(35);
        int currentSize = this.size;
        return builder.append("Index:").append(index).append(", Size:").append(currentSize).toString();
    }

    @Override
    public final boolean add(Object element) {
        Boolean e = (Boolean)element;
        this.addBoolean(e);
        return true;
    }

    /**
     * When the array is full it grows to size * 3 / 2 + 1, for example from 10 to 16, or from 0 to
     * 1 for the zero-capacity array, so there is room for at least one more element.
     */
    public final void addBoolean(boolean value) {
        this.ensureMutable();
        int currentSize = this.size;
        boolean[] current = this.elements;
        if (currentSize == current.length) {
            boolean[] grown = new boolean[currentSize * 3 / 2 + 1];
            System.arraycopy(current, 0, grown, 0, currentSize);

            this.elements = grown;
        }

        this.elements[this.size++] = value;
    }

    @Override
    public final boolean contains(Object o) {
         return this.indexOf(o) != -1;
    }

    /**
     * Another BooleanArrayList is equal when the sizes match and the live slots match one by one;
     * spare capacity beyond size is ignored. Other list types are compared by the superclass.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BooleanArrayList)) {
            return super.equals(o);
        } else {
            BooleanArrayList other = (BooleanArrayList)o;
            if (this.size != other.size) {
                return false;
            } else {
                boolean[] otherElements = other.elements;

                for(int index = 0; index < this.size; ++index) {
                    if (this.elements[index] != otherElements[index]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    /**
     * Uses the same 31-multiplier fold as List.hashCode, over the live elements only, with
     * ByteStrings.hashBoolean giving each element's contribution.
     */
    @Override
    public final int hashCode() {
        int result = 1;

        for(int index = 0; index < this.size; ++index) {
            result = result * 31 + ByteStrings.hashBoolean(this.elements[index]);
        }

        return result;
    }

    /**
     * Returns the first position that holds the value; any non-Boolean argument, including null,
     * yields -1 without scanning.
     */
    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Boolean)) {
            return -1;
        } else {
            boolean target = (Boolean)o;
            int currentSize = this.size;

            for(int index = 0; index < currentSize; ++index) {
                if (this.elements[index] == target) {
                    return index;
                }
            }

            return -1;
        }
    }

    /**
     * Shifts the tail left by one, skipping the copy when the last element is removed. The vacated
     * final slot keeps its old value but lies beyond size.
     */
    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        boolean removed = this.elements[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, currentSize - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    /**
     * Moves the elements from toIndex onward down to fromIndex and shrinks size by the length of
     * the range. For example, size 6 with the range 1 to 3 moves slots 3 to 5 into slots 1 to 3
     * and leaves size 4. Equal indexes copy in place and leave size unchanged.
     */
    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            System.arraycopy(this.elements, toIndex, this.elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        }
    }

    /**
     * Replaces the value in place and returns the old one; size does not change.
     */
    @Override
    public final Object set(int index, Object element) {
        boolean value = (Boolean)element;
        this.ensureMutable();
        this.checkIndex(index);
        boolean previous = this.elements[index];
        this.elements[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Appends another BooleanArrayList with a single array copy, returning false when the source
     * is empty. If size plus the other size would pass Integer.MAX_VALUE, this throws
     * OutOfMemoryError. Growth is to exactly the new size, with no spare room.
     */
    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        ByteStrings.requireNonNull(collection);
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        } else {
            BooleanArrayList other = (BooleanArrayList)collection;
            int otherSize = other.size;
            if (otherSize == 0) {
                return false;
            } else {
                int currentSize = this.size;
                if (Integer.MAX_VALUE - currentSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = currentSize + otherSize;
                    if (newSize > this.elements.length) {
                        this.elements = Arrays.copyOf(this.elements, newSize);
                    }

                    System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    /**
     * Copies into an array of exactly capacity slots, padded with false, and keeps the same size;
     * a capacity below size throws IllegalArgumentException.
     */
    @Override
    public final MessageList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            boolean[] newNumbers = Arrays.copyOf(this.elements, capacity);
            return new BooleanArrayList(newNumbers, this.size);
        }
    }

    /**
     * index may equal size, which appends. With spare capacity, the tail moves right by one in
     * place. When the array is full, a new array of size * 3 / 2 + 1 is filled on both sides of
     * the gap, so each element is copied only once.
     */
    @Override
    public final void add(int index, Object element) {
        boolean value = ((Boolean)element).booleanValue();
        this.ensureMutable();
        if (index >= 0 && index <= this.size) {
            if (this.size < this.elements.length) {
                System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
            } else {
                int newCapacity = this.size * 3 / 2 + 1;
                boolean[] grown = new boolean[newCapacity];
                System.arraycopy(this.elements, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                this.elements = grown;
            }

            this.elements[index] = value;
            ++this.modCount;
            ++this.size;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }



    static {
        // Runs after EMPTY_LIST has been created, because static initializers run in textual
        // order.
        EMPTY_LIST.makeImmutable();
    }
}

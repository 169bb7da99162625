/*
 * Keeps RequestQueue elements in an array-backed binary min-heap ordered by their compareTo, so
 * index 0 holds the smallest. Each element is handed the heap through enqueue and its array index
 * through setState, and swap refreshes both indices, which lets remove find an element through
 * getCount without searching. add grows the array and sifts the new element up, while removeAt
 * moves the last element into the freed slot and sifts it up or down. remove, poll and peekSafe
 * lock the heap's monitor, but add, peek and removeAt take no lock of their own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public class PriorityHeap<T extends RequestQueue & Comparable<? super T>> {

    /**
     * Null until the first add; slots from size() onward hold null once their elements are
     * removed.
     */
    private T[] items;

    private volatile int _size = 0;

    public final void add(T queue) {
        // With coroutine assertions on, an element whose peek() is non-null is rejected.
        if (kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() && queue.peek() != null) {

            throw new AssertionError();
        }
        queue.enqueue(this);
        // The element is stored at the old size and given that index before siftUp, because swap
        // only updates the indices of elements it moves.
        T[] items = ensureCapacity();
        int i = size();
        setSize(i + 1);
        items[i] = queue;
        queue.setState(i);
        siftUp(i);
    }

    public final T peek() {
        T[] tArr = this.items;
        if (tArr != null) {
            return tArr[0];
        }
        return null;
    }

    private final T[] ensureCapacity() {
        T[] tArr = this.items;
        if (tArr == null) {
            // The first allocation holds 4 slots, and later growth doubles; adding a fifth element
            // copies the 4 slots into an array of 8.
            T[] tArr2 = (T[]) new RequestQueue[4];
            this.items = tArr2;
            return tArr2;
        }
        if (size() < tArr.length) {
            return tArr;
        }
        Object[] objCopyOf = Arrays.copyOf(tArr, size() * 2);
        Intrinsics.checkNotNullExpressionValue(objCopyOf, "java.util.Arrays.copyOf(this, newSize)");
        T[] tArr3 = (T[]) ((RequestQueue[]) objCopyOf);
        this.items = tArr3;
        return tArr3;
    }

    public final int size() {
        return this._size;
    }

    private final void setSize(int i) {
        this._size = i;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    private final void siftUp(int i) {

        while (true) {
            if (i > 0) {
                T[] tArr = this.items;
                Intrinsics.checkNotNull(tArr);
                // The parent of index i is (i - 1) / 2, so 5 and 6 both map to 2. The loop stops
                // at the root or once the parent is no greater than the child.
                int i2 = (i - 1) / 2;
                T t = tArr[i2];
                Intrinsics.checkNotNull(t);
                Comparable comparable = (Comparable) t;
                T t2 = tArr[i];
                Intrinsics.checkNotNull(t2);
                if (comparable.compareTo(t2) > 0) {
                    swap(i, i2);
                    i = i2;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public final T peekSafe() {
        T tPeek;
        synchronized (this) {
            tPeek = peek();
        }
        return tPeek;
    }

    public final boolean remove(T queue) {
        boolean zA;
        synchronized (this) {
            // An element whose peek() is null counts as not being in a heap, so false is returned
            // and nothing moves.
            if (queue.peek() == null) {
                zA = false;
            } else {
                int count = queue.getCount();
                if (!kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() || count >= 0) {
                    removeAt(count);
                    zA = true;
                } else {
                    throw new AssertionError();
                }
            }
        }
        return zA;
    }

    public final T removeAt(int i) {
        if (kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() && !(size() > 0)) {
            throw new AssertionError();
        }
        T[] tArr = this.items;
        Intrinsics.checkNotNull(tArr);
        // Size shrinks first, so size() becomes the last live slot. Unless i was that slot, the
        // last element is swapped into i, and the removed element lands at size(), where it is
        // read back below. The moved element goes up if it is smaller than its new parent, and
        // down otherwise.
        setSize(size() - 1);
        if (i < size()) {
            swap(i, size());
            int i2 = (i - 1) / 2;
            if (i > 0) {
                T t = tArr[i];
                Intrinsics.checkNotNull(t);
                Comparable comparable = (Comparable) t;
                T t2 = tArr[i2];
                Intrinsics.checkNotNull(t2);
                if (comparable.compareTo(t2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                } else {
                    siftDown(i);
                }
            } else {
                siftDown(i);
            }
        }
        T t3 = tArr[size()];
        Intrinsics.checkNotNull(t3);
        // The removed element is detached: its heap reference is cleared, its index is set to -1
        // and its slot is nulled.
        if (!kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() || t3.peek() == this) {
            t3.enqueue(null);
            t3.setState(-1);
            tArr[size()] = null;
            return t3;
        }
        throw new AssertionError();
    }

    private final void siftDown(int i) {

        while (true) {
            // The children of i are 2i+1 and 2i+2. The smaller child is chosen, and sifting stops
            // once the parent is less than or equal to it.
            int i2 = (i * 2) + 1;
            if (i2 >= size()) {
                return;
            }
            T[] tArr = this.items;
            Intrinsics.checkNotNull(tArr);
            int i3 = i2 + 1;
            if (i3 < size()) {
                T t = tArr[i3];
                Intrinsics.checkNotNull(t);
                Comparable comparable = (Comparable) t;
                T t2 = tArr[i2];
                Intrinsics.checkNotNull(t2);
                if (comparable.compareTo(t2) < 0) {
                    i2 = i3;
                }
            }
            T t3 = tArr[i];
            Intrinsics.checkNotNull(t3);
            Comparable comparable2 = (Comparable) t3;
            T t4 = tArr[i2];
            Intrinsics.checkNotNull(t4);
            if (comparable2.compareTo(t4) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final T poll() {
        synchronized (this) {
            // An empty heap returns null instead of calling removeAt, whose assertion requires at
            // least one element.
            return size() > 0 ? removeAt(0) : null;
        }
    }

    private final void swap(int i, int i2) {
        T[] tArr = this.items;
        Intrinsics.checkNotNull(tArr);
        T t = tArr[i2];
        Intrinsics.checkNotNull(t);
        T t2 = tArr[i];
        Intrinsics.checkNotNull(t2);
        tArr[i] = t;
        tArr[i2] = t2;
        // Both elements learn their new indices, which keeps getCount in step with the array.
        t.setState(i);
        t2.setState(i2);
    }
}

/*
 * Provides Set and Collection views (keys, entries, values) over a map whose subclass exposes its
 * storage by position. getElement(i, 0) is the key at index i and getElement(i, 1) is its value;
 * size2, indexOfKey, indexOfValue, removeAt, setValueAt, putEntry and clear2 supply the rest. Each
 * view is created on first request, cached, and reads the backing storage live, so changes made
 * through one view show in the others. Iterators walk indexes 0 to size2()-1, and removing through
 * them calls removeAt and then steps their own counters back. The static helpers implement bulk
 * key operations for any Map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class ArrayBackedMap<K, V> {
    /**
     * Cached views, null until the matching accessor first builds them. After that, each accessor
     * returns the same instance.
     */
    ArrayBackedMap<K, V>.KeySet keySetView;
    ArrayBackedMap<K, V>.EntrySet entrySetView;
    ArrayBackedMap<K, V>.ValuesView valuesView;

    /**
     * Treats two sets as equal when they have the same size and the other set's elements are all
     * contained in this one. A NullPointerException or ClassCastException from containsAll counts
     * as unequal instead of escaping.
     */
    public static <T> boolean setEquals(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set2 = (Set) object;
            try {
                return set.size() == set2.size() && set.containsAll(set2);
            } catch (NullPointerException object2) {
                return false;
            } catch (ClassCastException object3) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true for an empty collection and stops at the first element that is not a key of the
     * map.
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!map.containsKey(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports a change by comparing sizes before and after. Keys that are absent or repeated
     * therefore add nothing: for map {a, b} and collection [a, a, c], only a is removed and the
     * result is true.
     */
    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        int iSize = map.size();
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            map.remove(it.next());
        }
        return iSize != map.size();
    }

    /**
     * Walks the map's own key set and removes through that iterator, so removal follows the key
     * set's iterator semantics. A key is kept only when the collection contains it.
     */
    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> objs) {
        int iSize = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!objs.contains(it.next())) {
                it.remove();
            }
        }
        return iSize != map.size();
    }

    protected abstract void clear2();

    /**
     * Column 0 selects the key and column 1 the value at position i; every view depends on this
     * convention.
     */
    protected abstract Object getElement(int i, int i2);

    protected abstract Map<K, V> getMap();

    /**
     * A negative result means not found, and every caller tests for < 0.
     */
    protected abstract int indexOfKey(Object obj);

    protected abstract int indexOfValue(Object obj);

    protected abstract void putEntry(K k, V v);

    protected abstract void removeAt(int i);

    protected abstract V setValueAt(int i, V v);

    protected abstract int size2();

    ArrayBackedMap() {
    }

    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet();
        }
        return this.entrySetView;
    }

    public Set<K> keySet() {
        if (this.keySetView == null) {
            this.keySetView = new KeySet();
        }
        return this.keySetView;
    }

    public Collection<V> values() {
        if (this.valuesView == null) {
            this.valuesView = new ValuesView();
        }
        return this.valuesView;
    }

    /**
     * Copies one column into a new array sized to the current count. An empty map gives a
     * zero-length array.
     */
    public Object[] toObjectArray(int i) {
        int iSize2 = size2();
        Object[] objArr = new Object[iSize2];
        for (int i2 = 0; i2 < iSize2; i2++) {
            objArr[i2] = getElement(i2, i);
        }
        return objArr;
    }

    /**
     * Follows the Collection.toArray(T[]) contract. An array that is too small is replaced by one
     * of the same component type created through reflection, and a larger one gets null just after
     * the last element. For example, with 2 entries and a length-5 array, slots 0-1 are filled,
     * slot 2 is set to null and slots 3-4 keep their old contents.
     */
    public <T> T[] toTypedArray(T[] tArr, int i) {
        int iSize2 = size2();
        if (tArr.length < iSize2) {
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), iSize2));
        }
        for (int i2 = 0; i2 < iSize2; i2++) {
            tArr[i2] = (T) getElement(i2, i);
        }
        int length = tArr.length;
        if (length > iSize2) {
            tArr[iSize2] = null;
        }
        return tArr;
    }

    /**
     * Entry view. Lookups, clear and bulk add work, but add, remove, removeAll, retainAll and both
     * toArray forms throw UnsupportedOperationException. clear empties the whole map.
     */
    final class EntrySet implements Set<Map.Entry<K, V>> {
        @Override public boolean add(Map.Entry<K, V> e) {
            throw new UnsupportedOperationException();
        }

        /**
         * Puts each entry into the map and reports a change only by size. Entries that only
         * replace the value of an existing key therefore yield false.
         */
        @Override public boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            int iSize2 = size2();
            Iterator<? extends Map.Entry<K, V>> it = collection.iterator();
            while (it.hasNext()) {
                Map.Entry<K, V> next = it.next();
                ArrayBackedMap.this.putEntry(next.getKey(), next.getValue());
            }
            return iSize2 != size2();
        }

        @Override // java.util.Set
        public void clear() {
            ArrayBackedMap.this.clear2();
        }

        /**
         * Matches only when the key is present and the stored value equals the entry's value under
         * Equivalence.equal. Objects that are not entries, and entries with missing keys, give
         * false.
         */
        @Override // java.util.Set
        public boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            int iIndexOfKey = ArrayBackedMap.this.indexOfKey(entry.getKey());
            if (iIndexOfKey < 0) {
                return false;
            }
            return Equivalence.equal(ArrayBackedMap.this.getElement(iIndexOfKey, 1), entry.getValue());
        }

        @Override // java.util.Set
        public boolean containsAll(Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            return ArrayBackedMap.setEquals(this, object);
        }

        /**
         * Sums key hash XOR value hash over every entry, counting null as 0. This is the per-entry
         * formula of Map.Entry.hashCode, so equal entry sets hash alike. The loop runs from the
         * last index down, and because addition is order-independent the direction does not
         * matter.
         */
        @Override // java.lang.Object
        public int hashCode() {
            int iSize2 = size2() - 1;
            int iHashCode = 0;
            for (int i = iSize2; i >= 0; i--) {
                Object element = ArrayBackedMap.this.getElement(i, 0);
                Object element2 = ArrayBackedMap.this.getElement(i, 1);
                iHashCode += (element == null ? 0 : element.hashCode()) ^ (element2 == null ? 0 : element2.hashCode());
            }
            return iHashCode;
        }

        @Override // java.util.Set
        public boolean isEmpty() {
            return size2() == 0;
        }

        @Override // java.util.Set, java.lang.Iterable
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override // java.util.Set
        public boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public int size() {
            return size2();
        }

        @Override // java.util.Set
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Set
        public <T> T[] toArray(T[] tArr) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Acts as both the iterator and the single entry it returns: next hands back this object
     * positioned at the current index. An entry kept from an earlier step therefore reflects
     * wherever the iterator now is. ready is false before the first next and after remove, and the
     * entry methods throw IllegalStateException while it is false.
     */
    final class EntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        int index;
        int end;
        boolean ready = false;

        /**
         * end is the last valid index, so 3 entries give end 2. index starts at -1 so that the
         * first advance lands on 0; hasNext turns false once index reaches 2. An empty map gives
         * end -1 and no elements.
         */
        EntryIterator() {
            this.end = ArrayBackedMap.this.size2() - 1;
            this.index = -1;
        }

        @Override
        public boolean equals(Object object) {
            if (!this.ready) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            return Equivalence.equal(entry.getKey(), ArrayBackedMap.this.getElement(this.index, 0)) && Equivalence.equal(entry.getValue(), ArrayBackedMap.this.getElement(this.index, 1));
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            if (!this.ready) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K) ArrayBackedMap.this.getElement(this.index, 0);
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            if (!this.ready) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) ArrayBackedMap.this.getElement(this.index, 1);
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.end;
        }

        @Override
        public int hashCode() {
            if (!this.ready) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object element = ArrayBackedMap.this.getElement(this.index, 0);
            Object element2 = ArrayBackedMap.this.getElement(this.index, 1);
            return (element == null ? 0 : element.hashCode()) ^ (element2 != null ? element2.hashCode() : 0);
        }

        @Override // java.util.Iterator
        public Map.Entry<K, V> next() {
            return advance();
        }

        /**
         * Removes the current entry, then moves both index and end back by one. The next advance
         * therefore reaches the same position again, and the bound matches the smaller size.
         * Clearing ready makes a second remove, or any entry access, fail until next runs.
         */
        @Override // java.util.Iterator
        public void remove() {
            if (!this.ready) {
                throw new IllegalStateException();
            }
            ArrayBackedMap.this.removeAt(this.index);
            this.index--;
            this.end--;
            this.ready = false;
        }

        /**
         * Writes through to the backing storage at the current index and returns whatever
         * setValueAt returns.
         */
        @Override // java.util.Map.Entry
        public V setValue(V v) {
            if (!this.ready) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) ArrayBackedMap.this.setValueAt(this.index, v);
        }

        /**
         * Goes through getKey and getValue, so it also throws before the first next and after
         * remove.
         */
        @Override
        public String toString() {
            return this.getKey() + "=" + this.getValue();
        }

        Map.Entry<K, V> advance() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.ready = true;
            return this;
        }
    }

    /**
     * Key view. add and addAll throw, while remove, bulk removal and clear change the backing map.
     */
    final class KeySet implements Set<K> {
        @Override
        public boolean add(K object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            ArrayBackedMap.this.clear2();
        }

        @Override
        public boolean contains(Object object) {
            return ArrayBackedMap.this.indexOfKey(object) >= 0;
        }

        /**
         * The bulk operations go through getMap() and the static helpers, so they use that map's
         * own containsKey, remove and keySet.
         */
        @Override
        public boolean containsAll(Collection<?> collection) {
            return ArrayBackedMap.containsAllKeys(ArrayBackedMap.this.getMap(), collection);
        }

        @Override
        public boolean equals(Object object) {
            return ArrayBackedMap.setEquals(this, object);
        }

        /**
         * The sum of key hashes, counting null as 0, as the Set.hashCode contract requires.
         */
        @Override
        public int hashCode() {
            int iSize2 = size2() - 1;
            int iHashCode = 0;
            for (int i = iSize2; i >= 0; i--) {
                Object element = ArrayBackedMap.this.getElement(i, 0);
                iHashCode += element == null ? 0 : element.hashCode();
            }
            return iHashCode;
        }

        @Override
        public boolean isEmpty() {
            return size2() == 0;
        }

        @Override
        public Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        /**
         * Deletes the whole entry at the index that indexOfKey reports, and returns false when the
         * key is absent.
         */
        @Override
        public boolean remove(Object object) {
            int iIndexOfKey = ArrayBackedMap.this.indexOfKey(object);
            if (iIndexOfKey >= 0) {
                ArrayBackedMap.this.removeAt(iIndexOfKey);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return ArrayBackedMap.removeAllKeys(ArrayBackedMap.this.getMap(), collection);
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return ArrayBackedMap.retainAllKeys(ArrayBackedMap.this.getMap(), collection);
        }

        @Override
        public int size() {
            return size2();
        }

        @Override
        public Object[] toArray() {
            return ArrayBackedMap.this.toObjectArray(0);
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return ArrayBackedMap.this.toTypedArray(array, 0);
        }
    }

    /**
     * Value view over column 1. add and addAll throw, and every removal deletes the whole entry
     * that holds the value.
     */
    final class ValuesView implements Collection<V> {
        @Override
        public boolean add(V v10) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            ArrayBackedMap.this.clear2();
        }

        @Override
        public boolean contains(Object object) {
            return ArrayBackedMap.this.indexOfValue(object) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return ArrayBackedMap.this.size2() == 0;
        }

        @Override
        public Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        /**
         * Removes only the entry at the position indexOfValue returns, even when other entries
         * hold equal values.
         */
        @Override
        public boolean remove(Object object) {
            int iIndexOfValue = ArrayBackedMap.this.indexOfValue(object);
            if (iIndexOfValue >= 0) {
                ArrayBackedMap.this.removeAt(iIndexOfValue);
                return true;
            }
            return false;
        }

        /**
         * After each removeAt, i and the size both step back so that the same index is checked
         * again. For example, values [x, x, y] with collection {x} remove index 0, recheck index 0
         * (now the second x), remove it, keep y and return true.
         */
        @Override
        public boolean removeAll(Collection<?> collection) {
            int iSize2 = ArrayBackedMap.this.size2();
            boolean z = false;
            for (int i = 0; i < iSize2; i++) {
                if (collection.contains(ArrayBackedMap.this.getElement(i, 1))) {
                    ArrayBackedMap.this.removeAt(i);
                    i--;
                    iSize2--;
                    z = true;
                }
            }
            return z;
        }

        /**
         * Uses the same stepping as removeAll with the test inverted: true ^ contains is
         * !contains, so values the collection lacks are removed.
         */
        @Override
        public boolean retainAll(Collection<?> collection) {
            int iSize2 = ArrayBackedMap.this.size2();
            boolean z = false;
            for (int i = 0; i < iSize2; i++) {
                if (true ^ collection.contains(ArrayBackedMap.this.getElement(i, 1))) {
                    ArrayBackedMap.this.removeAt(i);
                    i--;
                    iSize2--;
                    z = true;
                }
            }
            return z;
        }

        @Override
        public int size() {
            return ArrayBackedMap.this.size2();
        }

        @Override
        public Object[] toArray() {
            return ArrayBackedMap.this.toObjectArray(1);
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return ArrayBackedMap.this.toTypedArray(array, 1);
        }
    }

    /**
     * Forward iterator over one column. cursor is the next index to read, and count is the number
     * of positions, taken from size2() when the iterator is created.
     */
    final class ArrayIterator<T> implements Iterator<T> {
        int cursor;
        int count;

        final int column;

        boolean canRemove = false;

        ArrayIterator(int i) {
            this.column = i;
            this.count = ArrayBackedMap.this.size2();
        }

        @Override
        public boolean hasNext() {
            return this.cursor < this.count;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T t = (T) ArrayBackedMap.this.getElement(this.cursor, this.column);
            this.cursor++;
            this.canRemove = true;
            return t;
        }

        /**
         * Moves cursor back to the element just returned and shrinks count before calling
         * removeAt, so the next call reads the same position. canRemove blocks a second remove
         * until next runs again.
         */
        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            int i = this.cursor - 1;
            this.cursor = i;
            this.count--;
            this.canRemove = false;
            ArrayBackedMap.this.removeAt(i);
        }
    }
}

/*
 * Sorted map that keeps up to arraySize entries in a sorted list and the rest in a TreeMap
 * overflow, where every overflow key sorts after every list key. Lookups binary-search the list
 * first, then consult the overflow. put moves the list's last entry to the overflow when the list
 * is full, and removing a list entry pulls the smallest overflow entry back in. Shared empty
 * collections stand in until the first write. makeImmutable freezes the map, after which mutators
 * throw through checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Maximum number of entries held in the list part; the factory argument is not stored.
     */
    private final int arraySize;
    /**
     * Built lazily by entrySet and reused on later calls.
     */
    private volatile EntrySetView entrySetCache;
    List<SortedMapEntry> entryList;
    private boolean immutable;
    private Map<K, V> overflow;
    /**
     * Descending view of the same TreeMap as overflow, replaced whenever overflow is.
     */
    private Map<K, V> descendingOverflow;

    SmallSortedMap(int arraySize, ArrayMap factory) {
        this.arraySize = arraySize;
        entryList = Collections.emptyList();
        overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Refilling from the overflow's first, smallest entry keeps the list full whenever overflow
     * has entries, and keeps the rule that overflow keys sort after list keys. A non-empty
     * overflow is already a TreeMap, so getOverflowMap returns it unchanged.
     */
    final V removeArrayEntry(int index) {
        checkMutable();
        V removed = (V) this.entryList.remove(index).getValue();
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = getOverflowMap().entrySet().iterator();
            Map.Entry<K, V> entry = iterator.next();
            this.entryList.add(new SortedMapEntry(this, entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return removed;
    }

    // Binary search over the array part; returns the index, or -(insertion point + 1) when absent.
    private final int findIndex(K k) {
        int low = 0;
        int high = this.entryList.size() - 1;
        if (high >= 0) {
            // Checks the last entry first, so keys larger than all list keys skip the binary
            // search. For example, with keys [2,5,9], key 12 gives -(2+2) = -4, an insertion point
            // of 3.
            int cmp = k.compareTo(this.entryList.get(high).getComparableKey());
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp2 = k.compareTo(this.entryList.get(mid).getComparableKey());
            if (cmp2 < 0) {
                high = mid - 1;
            } else if (cmp2 > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // For example, with keys [2,5,9] and key 6, low ends at 2, so the result is -3.
        return -(low + 1);
    }

    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    private final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // The shared empty map is swapped for a TreeMap on first use, and the descending view is
        // taken from that same tree.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap<K, V> treeMap = new TreeMap<>();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Empty parts become the shared empty map; non-empty ones are wrapped in unmodifiable
            // views. The list is left as is, but all mutators still fail through checkMutable.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    public final int getArrayCount() {
        return this.entryList.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object object) {
        K k = (K) ((Comparable) object);
        // The key is cast to Comparable, so a non-comparable key throws ClassCastException.
        return findIndex(k) >= 0 || this.overflow.containsKey(k);
    }

    public final Map.Entry<K, V> getArrayEntry(int index) {
        return this.entryList.get(index);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return this.overflow.isEmpty() ? EmptyHolder.emptyIterable() : this.overflow.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, null);
        }
        return (Set<Map.Entry<K, V>>) (Set) this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        // Equal sizes are required first. If the list counts differ, the comparison falls back to
        // the full entry sets. Otherwise the list entries are compared pairwise in order, then the
        // overflow maps.
        SmallSortedMap<K, V> other = (SmallSortedMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int n = getArrayCount();
        if (n != other.getArrayCount()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < n; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        // n differs from size only when the overflow is non-empty.
        if (n != size) {
            return this.overflow.equals(other.overflow);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        checkMutable();
        int index = findIndex(k);
        if (index >= 0) {
            // An existing key is updated in place and its old value returned; the structure is
            // unchanged.
            return (V) this.entryList.get(index).setValue(v);
        }
        checkMutable();
        // The first insertion replaces the shared empty list with an ArrayList sized to arraySize.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.arraySize);
        }
        int insertionPoint = -(index + 1);
        // A key that would land past the end of a full list goes straight to the overflow. For
        // example, with arraySize 3, keys [2,5,9] and key 12, the insertion point is 3, so the key
        // goes to the overflow.
        if (insertionPoint >= this.arraySize) {
            return (V) getOverflowMap().put(k, v);
        }
        // When the list is full, its largest entry moves to the overflow before the insert. For
        // example, [2,5,9] plus key 6 sends 9 to the overflow and leaves [2,5,6].
        if (this.entryList.size() == this.arraySize) {
            SortedMapEntry lastEntry = this.entryList.remove(this.arraySize - 1);
            getOverflowMap().put((K) lastEntry.getComparableKey(), (V) lastEntry.getValue());
        }
        this.entryList.add(insertionPoint, new SortedMapEntry(this, k, v));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V get(Object object) {
        K k = (K) ((Comparable) object);
        int index = findIndex(k);
        if (index >= 0) {
            return (V) this.entryList.get(index).getValue();
        }
        // Falls back to the overflow, which answers null when the key is absent or the overflow is
        // empty.
        return this.overflow.get(k);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int h = 0;
        int n = getArrayCount();
        for (int i = 0; i < n; i++) {
            h += this.entryList.get(i).hashCode();
        }
        // The sum of entry hashes matches the Map hashCode contract, because the overflow's hash
        // is itself the sum of its entries' hashes.
        return this.overflow.size() > 0 ? h + this.overflow.hashCode() : h;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V remove(Object object) {
        checkMutable();
        K k = (K) ((Comparable) object);
        int index = findIndex(k);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(k);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        // Total count is the list entries plus the overflow entries.
        return this.entryList.size() + this.overflow.size();
    }

    public final boolean isImmutable() {
        return this.immutable;
    }
}

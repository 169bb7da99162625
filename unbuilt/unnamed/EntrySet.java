/*
 * Set view of a ComparableKeyMap's entries that reads and writes straight through to the map. add
 * puts and remove deletes. clear and size go to the map, and iteration uses an EntryIterator over
 * it. Membership compares the map's value for the entry's key with the entry's value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySet extends AbstractSet {
    final ComparableKeyMap map;

    @Override
    public final boolean add(Object item) {
        Map.Entry entry = (Map.Entry) item;
        // An entry already present leaves the map unchanged and returns false. A different value
        // for an existing key replaces the old one.
        if (!contains(entry)) {
            map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object item) {
        Map.Entry entry = (Map.Entry) item;
        Object key = entry.getKey();
        Object value = map.get(key);
        Object value2 = entry.getValue();
        // The match is null-aware. If get returns null for an absent key, an entry with a null
        // value also counts as present.
        return value == value2 || (value != null && value.equals(value2));
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(map, null);
    }

    @Override
    public final boolean remove(Object item) {
        Map.Entry entry = (Map.Entry) item;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }

    EntrySet(ComparableKeyMap map, AccessMarker marker) {
        super();
        this.map = map;
    }
}

/*
 * IterableMap that also keeps a HashMap from each key to its node, so getNode and contains are
 * hash lookups. putIfAbsent appends a new node and indexes it. remove unlinks the node through the
 * base class and then drops the index entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HashIndexedMap<K, V> extends IterableMap<K, V> {
    private HashMap<K, IterableMap.Node<K, V>> map = new HashMap<>();

    @Override
    protected IterableMap.Node<K, V> getNode(K k) {
        return this.map.get(k);
    }

    public boolean contains(K k) {
        return this.map.containsKey(k);
    }

    @Override
    public V putIfAbsent(K k, V value) {
        IterableMap.Node<K, V> node;
        IterableMap.Node<K, V> existing = getNode(k);
        // An existing key keeps its value, and that value is returned. Only a new key is appended,
        // in which case the method returns null.
        if (existing != null) {
            return existing.value;
        }
        node = append(k, value);
        this.map.put(k, node);
        return null;
    }

    @Override
    public V remove(K k) {
        V removed = super.remove(k);
        this.map.remove(k);
        return removed;
    }

    public Map.Entry<K, V> getEntry(K k) {
        if (contains(k)) {
            // Returns the node linked as previous to the key's node, not the key's own node.
            return this.map.get(k).previous;
        }
        return null;
    }
}

/*
 * An insertion-ordered map kept as a doubly linked list of immutable nodes, with a linear search
 * for keys. Every iterator it hands out is registered as a removal listener in a weak-keyed table.
 * remove notifies each live listener before it unlinks the node, so each iterator can reposition
 * while the removed node's links still hold. The ascending and descending iterators run between
 * the end nodes captured when they were created. The listening iterator follows live links
 * instead, so it also reaches entries appended later.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map whose iterators stay valid when entries are removed while iterating.
 */
public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * The oldest entry. It is null exactly when tail is null, which means the map is empty.
     */
    Node<K, V> head;//first
    private Node<K, V> tail;//last
    /**
     * Weak keys let iterators the caller has dropped be collected, after which they stop receiving
     * removal notices; the Boolean value is never read.
     */
    private WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * appendNode and remove keep this count up to date, so size() costs nothing instead of walking
     * the list.
     */
    private int count = 0;

    public Map.Entry<K, V> eldest() {
        return head;
    }

    /**
     * Walks from head, calling equals on each stored key, and returns null when nothing matches,
     * which costs a full scan.
     */
    protected Node<K, V> findNode(K k) {
        Node<K, V> kvNode = head;
        while (kvNode != null && !kvNode.key.equals(k)) {
            kvNode = kvNode.next;
        }
        return kvNode;
    }

    /**
     * Registered like the other iterators. Past the end, its next() returns null rather than
     * throwing.
     */
    public LinkedIterableMap<K, V>.ListeningIterator supportingIterator() {
        LinkedIterableMap<K, V>.ListeningIterator kvListeningIterator = new ListeningIterator();
        iterators.put(kvListeningIterator, false);
        return kvListeningIterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> descendingIterator = new DescendingIterator<>(tail, head);
        iterators.put(descendingIterator, false);
        return descendingIterator;
    }

    /**
     * The comparison is order-sensitive: entries are compared pairwise by position using
     * Node.equals, so the same entries inserted in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedIterableMap)) {
            return false;
        }
        LinkedIterableMap map = (LinkedIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Appends without looking for an existing key. putIfAbsent performs that check, so a direct
     * caller can create duplicate keys.
     */
    protected Node<K, V> appendNode(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        count++;
        if (tail == null) {
            head = node;
            tail = head;
            return node;
        }

        tail.next = node;
        node.prev = tail;
        tail = node;
        return node;
    }

    /**
     * The sum of the entries' hashes, each being key hash XOR value hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<K, V> entry : this) {
            hash += entry.hashCode();
        }
        return hash;
    }

    /**
     * Captures head and tail now, so nodes appended after this call lie past the recorded end and
     * are not visited. On an empty map both are null, so hasNext is false at once.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> kvAscendingIterator = new AscendingIterator<>(head, tail);
        iterators.put(kvAscendingIterator, false);
        return kvAscendingIterator;
    }

    /**
     * When the key is present, its value is returned and left unchanged; otherwise the pair is
     * appended and null is returned.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> node = findNode(k);
        if (node != null) {
            return node.value;
        }
        appendNode(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> node = findNode(k);
        if (node != null) {
            count--;
            // Listeners are told before unlinking, so a BaseIterator can still step through
            // node.next or node.prev to find its new position.
            if (!iterators.isEmpty()) {
                for (RemovalListener<K, V> removalListener : iterators.keySet()) {
                    removalListener.onNodeRemoved(node);
                }
            }

            // A missing neighbour means the node sat at an end, so head or tail moves instead of a
            // link.
            Node<K, V> left = node.prev;
            if (left != null) {
                left.next = node.next;
            } else {
                head = node.next;
            }

            Node<K, V> right = node.next;
            if (right != null) {
                right.prev = left;
            } else {
                tail = left;
            }

            // The links are cleared only after the listeners have run, because they read them.
            node.next = null;
            node.prev = null;
            return node.value;
        }
        return null;
    }

    public int size() {
        return count;
    }

    public String toString() {
        StringBuilder append = new StringBuilder();
        append.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            append.append((iterator.next()).toString());
            if (iterator.hasNext()) {
                append.append(", ");
            }
        }
        append.append("]");
        return append.toString();
    }

    interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * An entry with a final key and value. equals and hashCode call methods on both, so they
     * expect non-null key and value.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;
        Node<K, V> next;
        Node<K, V> prev;

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<K, V> node = (Node<K, V>) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        /**
         * Values cannot be changed in place; a new value requires remove followed by an insert,
         * which puts the entry at the end.
         */
        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }

        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    static class AscendingIterator<K, V> extends BaseIterator<K, V> {

        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> stepForward(Node<K, V> current) {
            return current.next;
        }

        @Override
        Node<K, V> stepBack(Node<K, V> current) {
            return current.prev;
        }
    }

    /**
     * current is the node last returned, and beforeStart means the next call returns head. Because
     * it reads head and the next links live, entries appended during iteration are visited.
     */
    private class ListeningIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {

        private Node<K, V> current;
        private boolean beforeStart = true;

        ListeningIterator() {
        }

        /**
         * When the last returned node is removed, current steps back to its predecessor so next()
         * yields the node after it. Example: with A, B, C and B just returned, removing B moves
         * current to A and next() returns C. Removing the head resets to beforeStart, so next()
         * returns the new head.
         */
        public void onNodeRemoved(Node<K, V> node) {
            if (node == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }
    }

    /**
     * cursor is the node next() will return and stop is the last node to return; subclasses fix
     * the direction through stepForward and stepBack.
     */
    private abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {

        Node<K, V> cursor;
        Node<K, V> stop;

        BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            stop = expectedEnd;
            cursor = start;
        }

        /**
         * Iteration ends once the cursor reaches stop, so stop itself is returned once and nothing
         * beyond it; a null stop also ends it.
         */
        private Node<K, V> computeNext() {
            Node<K, V> node = cursor;
            Node<K, V> node2 = stop;
            if (node == node2 || node2 == null) {
                return null;
            }
            return stepForward(node);
        }

        abstract Node<K, V> stepForward(Node<K, V> current);

        abstract Node<K, V> stepBack(Node<K, V> current);

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // The only node left to visit is being removed, so both ends are cleared and iteration
            // finishes.
            if (stop == node && node == cursor) {
                cursor = null;
                stop = null;
            }

            Node<K, V> node2 = stop;
            if (node2 == node) {
                // Pulling stop one step back toward the start keeps the end on a node that stays
                // in the list.
                stop = stepBack(node2);
            }

            // Advances past the removed node while its links still hold. Example: ascending over
            // A, B, C after returning A, removing B sets cursor to C.
            if (cursor == node) {
                cursor = computeNext();
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> node = cursor;
            cursor = computeNext();
            return node;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }
    }

    /**
     * Runs from the tail captured at creation back to the head; stepBack moves toward the tail
     * when stop is removed.
     */
    private static class DescendingIterator<K, V> extends BaseIterator<K, V> {

        DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> stepForward(Node<K, V> current) {
            return current.prev;
        }

        @Override
        Node<K, V> stepBack(Node<K, V> current) {
            return current.next;
        }
    }
}

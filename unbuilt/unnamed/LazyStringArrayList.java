package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * List of strings whose elements may be held as String, ByteString or byte arrays, and are turned
 * into String only when read. get decodes an element as UTF-8 and writes the String back only if
 * the bytes are valid, so later reads skip decoding; invalid data stays raw and is decoded again
 * on each read. Mutating methods check mutability first and bump modCount. The shared EMPTY
 * instance is made immutable when the class loads.
 */
public final class LazyStringArrayList extends AbstractFloatList
        implements RandomAccess, LazyStringList {

    private static final LazyStringArrayList EMPTY;

    static {
        EMPTY = new LazyStringArrayList(10);
        EMPTY.makeImmutable();
    }

    private final List<Object> list;

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int capacity) {
        this.list = new ArrayList<Object>(capacity);
    }

    private LazyStringArrayList(ArrayList<Object> array) {
        this.list = array;
    }

    @Override
    public void add(int i, Object element) {
        // Only String values are accepted here; ByteString elements are added through
        // addByteString.
        String s = (String) element;
        ensureIsMutable();
        list.add(i, s);
        modCount++;
    }

    @Override
    public boolean addAll(Collection values) {
        return addAll(size(), values);
    }

    @Override
    public boolean addAll(int index, Collection values) {
        ensureIsMutable();
        // A LazyStringList source hands over its raw elements, so byte-backed entries stay
        // undecoded instead of being converted through get.
        Collection<?> c =
                values instanceof LazyStringList
                        ? ((LazyStringList) values).getUnderlyingElements()
                        : values;
        boolean ret = list.addAll(index, c);
        modCount++;
        return ret;
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        String s;
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            s = bs.toString(Internal.UTF_8);
            if (bs.isValidUtf8()) {
                // The write-back skips ensureIsMutable and modCount, so a read can replace an
                // element even in an immutable list without changing modCount.
                list.set(index, s);
            }
        } else {
            byte[] ba = (byte[]) o;
            s = Internal.toStringUtf8(ba);
            if (Internal.isValidUtf8(ba)) {
                list.set(index, s);
            }
        }
        return s;
    }

    @Override
    public Object set(int index, Object element) {
        String s = (String) element;
        ensureIsMutable();
        // Returns the replaced element converted to a String, whatever form it was stored in.
        return asString(list.set(index, s));
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public void addByteString(ByteString element) {
        ensureIsMutable();
        list.add(element);
        modCount++;
    }

    @Override
    public void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public List<?> getUnderlyingElements() {
        // This is a read-only view of the backing list rather than a copy, so it reflects later
        // changes and may hold ByteString or byte[] entries.
        return Collections.unmodifiableList(list);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // A list that is already unmodifiable is returned as is; otherwise StringSet wraps it.
        return isModifiable() ? new StringSet(this) : this;
    }

    private static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            ByteString b = (ByteString) o;
            return b.toString(Internal.UTF_8);
        } else {
            return Internal.toStringUtf8((byte[]) o);
        }
    }

    @Override
    public MessageList mutableCopyWithCapacity(int capacity) {
        // The capacity must cover the current size. The copy gets its own backing list but shares
        // the element objects.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object o = list.remove(index);
        modCount++;
        return asString(o);
    }
}

/*
 * A read-only list iterator over a StringSet's items, starting at the given offset. Movement and
 * index queries forward to the list's own iterator, while add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

final class ReadOnlyListIterator implements ListIterator {

    final StringSet outer;
    final int offset;
    final ListIterator<String> delegate;


    ReadOnlyListIterator(StringSet outer, int offset) {
        this.outer = outer;
        this.offset = offset;
        // offset must lie between 0 and the list size, as listIterator requires; otherwise
        // construction throws IndexOutOfBoundsException.
        this.delegate = outer.items.listIterator(offset);
    }

    @Override
    public final void add(Object element) {
        // The cast runs first, so a non-String argument throws ClassCastException instead of
        // UnsupportedOperationException.
        String value = (String) element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        String value = (String) element;
        throw new UnsupportedOperationException();
    }
}

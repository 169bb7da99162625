/*
 * An Iterable that returns the shared EmptyHolder.EMPTY_ITERATOR on every call.
 */
package unnamed;

import java.util.Iterator;

final class EmptyIterable
        implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyHolder.EMPTY_ITERATOR;
    }
}

/*
 * Wraps the iterator of a StringSet's items, passing hasNext and next straight through while
 * rejecting removal.
 */
package unnamed;

import java.util.Iterator;

/**
 * A read-only iterator over the elements of a {@link StringSet}.
 */
final class StringIterator implements Iterator<String> {

  final StringSet outer;
  final Iterator<String> iterator;

  StringIterator(StringSet outer) {
    this.outer = outer;
    iterator = outer.items.iterator();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final String next() {
    return iterator.next();
  }

  /**
   * Always throws, so the set cannot be changed through this iterator.
   */
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}

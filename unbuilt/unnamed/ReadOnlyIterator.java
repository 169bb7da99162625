/*
 * A byte iterator base whose next boxes the value from nextByte, and which refuses removal.
 */
package unnamed;

abstract class ReadOnlyIterator
        implements ByteIterator {
    @Override
    public final Object next() {
        return this.nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

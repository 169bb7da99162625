/*
 * Walks the bytes of a ByteString from index 0 up to the size read at construction. nextByte
 * returns the current byte and advances, or throws NoSuchElementException once the end is reached.
 * hasNext checks the same bound.
 */
package unnamed;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends ReadOnlyIterator {
    final ByteString bytes;
    private final int limit;
    private int position;

    @Override // unnamed.ReadOnlyIterator
    public final byte nextByte() {
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.bytes.byteAt(i);
        }
        throw new NoSuchElementException();
    }

    ByteArrayIterator(ByteString byteString) {
        this.bytes = byteString;
        this.position = 0;
        this.limit = byteString.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}

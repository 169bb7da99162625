/*
 * Reader state made of a limit, a pending count and a position, starting with no limit and
 * position 0.
 */
package unnamed;

final class ByteReader extends CodedReader {
    private int limit;
    private int pending;
    private int position;

    ByteReader(byte[] buffer, int offset, int length, boolean immutable, ReaderTag tag) {
        super(null);
        this.limit = Integer.MAX_VALUE;
        this.position = 0;
    }

    /**
     * Returns the old limit and sets it to 0. Position 3 with pending 4 leaves pending 7 and
     * position 0.
     */
    public final int consumeLimit(int i) {
        int i2 = this.limit;
        this.limit = 0;
        int i3 = this.position + this.pending;
        this.position = i3;
        if (i3 > 0) {
            this.pending = i3;
            this.position = 0;
        } else {
            this.pending = 0;
        }
        return i2;
    }
}

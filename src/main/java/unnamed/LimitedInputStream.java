/*
 * Input stream wrapper that passes through at most a fixed number of bytes from the wrapped
 * stream. Each read and skip is clamped to the remaining count and lowers it by what actually came
 * back; mark saves the count alongside the wrapped stream's mark, and reset restores both.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends FilterInputStream {
    private long remaining;
    /**
     * -1 means no mark has been set; reset refuses to restore without one.
     */
    private long markedRemaining = -1L;

    LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        // Fails fast on a null stream.
        inputStream.getClass();
        this.remaining = limit;
    }

    public final int available() throws IOException {
        // Never reports more than the remaining budget, even if the wrapped stream has more
        // buffered.
        return (int) Math.min((long) this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readlimit) {
        this.in.mark(readlimit);
        this.markedRemaining = this.remaining;
    }

    public final int read() throws IOException {
        // At 0 remaining this reports end of stream without touching the wrapped stream.
        if (this.remaining == 0L) {
            return -1;
        }
        int value = this.in.read();
        if (value != -1) {
            --this.remaining;
        }
        return value;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedRemaining != -1L) {
            this.in.reset();
            this.remaining = this.markedRemaining;
            return;
        }
        throw new IOException("Mark not set");
    }

    public final long skip(long count) throws IOException {
        // The skip request is clamped to the budget, and the budget drops only by what the wrapped
        // stream really skipped.
        count = this.in.skip(Math.min(count, this.remaining));
        this.remaining -= count;
        return count;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0L) {
            return -1;
        }
        // E.g. remaining 3 and length 10 asks the wrapped stream for at most 3 bytes; a -1 result
        // leaves the budget unchanged.
        length = this.in.read(buffer, offset, (int) Math.min((long) length, left));
        if (length != -1) {
            this.remaining -= length;
        }
        return length;
    }
}

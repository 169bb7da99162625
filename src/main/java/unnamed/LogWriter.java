package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that collects characters and logs each completed line.
 */
public class LogWriter extends Writer {
    private final String tag;
    private StringBuilder buffer = new StringBuilder(128);
 
    /**
     * Constructs a log-writer that logs with the given tag at DEBUG level.
     */
    public LogWriter(String tag) {
        this.tag = tag;
    }
    
    /**
     * Emits the pending text as one log line and empties the buffer; an empty buffer logs nothing,
     * so blank lines never reach the log.
     */
    private void flushBuffer() {
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }
 
    @Override
    public void close() {
        flushBuffer();
    }
 
    @Override
    public void flush() {
        flushBuffer();
    }
 
    @Override
    public void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; ++i) {
            char c = buffer[offset + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}

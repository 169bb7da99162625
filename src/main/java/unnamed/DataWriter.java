package unnamed;

import java.io.Closeable;

/**
 * Defines the API to a data writer.
 */
public interface DataWriter extends Closeable {
    /**
     * Every write is keyed by a field number; writers are closed through Closeable when done.
     */
    void writeString(int fieldNumber, String value);

    void writeNull(int fieldNumber);

    void writeDouble(int fieldNumber, double value);

    void writeLong(int fieldNumber, long value);

    void writeBytes(int fieldNumber, byte[] value);
}

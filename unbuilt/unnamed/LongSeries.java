package unnamed;

/**
 * Declares a message list of Long with a primitive long getter and a slice that returns another
 * LongSeries.
 */
public interface LongSeries extends MessageList<Long> {
    LongSeries slice(int i);

    long getLong(int i);
}

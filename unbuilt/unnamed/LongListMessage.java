/*
 * Lite message holding an optional int, whose presence is bit 0 of bitField, plus a list of longs.
 * Static helpers set the int and add values, and invokeMethod answers the base class's numbered
 * requests.
 */
package unnamed;

import java.util.List;

public final class LongListMessage extends LiteMessage<LongListMessage, ListMessageBuilder> implements Buildable {
    static final LongListMessage defaultInstance;
    int bitField;
    int value_;
    LongSeries values_ = emptyLongs();

    private LongListMessage() {
    }

    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) defaultInstance.newBuilderInstance();
    }

    static void addAllValues(LongListMessage message, Iterable iterable) {
        LongSeries values = message.values_;
        // Adding always targets a mutable series, so a non-mutable one is first swapped for
        // copyLongs' result.
        if (!values.isMutable()) {
            message.values_ = copyLongs(values);
        }
        MessageSupport.addAll(iterable, message.values_);
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final int getValue() {
        return this.value_;
    }

    public final int size() {
        return this.values_.size();
    }

    public final long getValueAt(int i) {
        return this.values_.getLong(i);
    }

    public final List<Long> getValuesList() {
        return this.values_;
    }

    @Override
    protected final Object invokeMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the message info, 4 a new message, 5 a
        // new builder and 6 the default instance. 2 or any other number returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return buildMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new LongListMessage();
        }
        if (i2 == 4) {
            return new ListMessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return defaultInstance;
    }

    static void setValue(LongListMessage message, int value) {
        message.bitField |= 1;
        message.value_ = value;
    }

    static {
        // The default instance is built once when the class loads and registered under this class.
        LongListMessage longListMessage = new LongListMessage();
        defaultInstance = longListMessage;
        LiteMessage.registerDefault(LongListMessage.class, longListMessage);
    }
}

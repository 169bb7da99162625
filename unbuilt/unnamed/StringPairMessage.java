/*
 * Lite message holding two string fields, both starting empty, read through getFirst and
 * getSecond.
 */
package unnamed;

public final class StringPairMessage extends LiteMessage<StringPairMessage, MessageBuilder> implements Buildable {
    static final StringPairMessage defaultInstance;
    private int bitField;
    private String first_ = "";
    private String second_ = "";

    private StringPairMessage() {
    }

    public final String getFirst() {
        return this.first_;
    }

    public final String getSecond() {
        return this.second_;
    }

    @Override
    protected final Object invokeMethod(int i, Object obj, Object obj2) {
        // Uses the same request numbering as LongListMessage: 1 gives byte 1, 3 the message info,
        // 4 a new message, 5 a new MessageBuilder and 6 the default instance. Every other number
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return buildMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new StringPairMessage();
        }
        if (i2 == 4) {
            return new MessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return defaultInstance;
    }

    static {
        // Built once at class load and registered as this class's default.
        StringPairMessage stringPairMessage = new StringPairMessage();
        defaultInstance = stringPairMessage;
        LiteMessage.registerDefault(StringPairMessage.class, stringPairMessage);
    }
}

/*
 * Builder for a string pair message, starting from its default instance.
 */
package unnamed;

public final class MessageBuilder extends GeneratedBuilder<StringPairMessage, MessageBuilder> implements Buildable {
    MessageBuilder(MessageBuilderAccess access) {
        super(StringPairMessage.defaultInstance);
    }
}

/*
 * A builder for generated messages. It keeps a working message, merges other messages or parsed
 * bytes into it, and hands it out on build. Calls to the message's z method with numeric codes
 * create instances and read or store the initialization state. The isBuilt flag records that the
 * current message has been handed out. Any later merge first moves the content into a new
 * instance, so a returned message is never changed afterwards.
 */
package unnamed;

import java.io.IOException;

public class GeneratedBuilder<
        MessageType extends GeneratedMessage<MessageType, BuilderType>,
        BuilderType extends GeneratedBuilder<MessageType, BuilderType>>
        extends BuilderBase {

    private final MessageType defaultInstance;

    protected MessageType message;

    protected boolean isBuilt;

    /**
     * Constructor only used by subclasses.
     */
    protected GeneratedBuilder(
            final MessageType mType) {
        defaultInstance = mType;
        // 4 creates a new message instance
        message = (MessageType) mType.z(4, null, null);
        // The message starts out as a fresh instance that has not been handed out, so merges may
        // write to it directly.
        isBuilt = false;
    }

    private static final void mergeInto(GeneratedMessage input, GeneratedMessage target) {
        SchemaRegistry.getInstance().schemaFor(target.getClass()).e(target, input);
    }

    @Override
    protected final BuilderBase mergeFromStream(ListUtil input) {
        return mergeFromMessage((MessageType) (GeneratedMessage) input);
    }

    @Override
    public final BuilderBase mergeFrom(final byte[] data, final int off, final int len) {
        // The length is turned into an end position. An offset of 2 with a length of 5 parses
        // bytes 2 to 6, with endPos 7.
        return parseFromBytes(data, off, off + len, ExtensionRegistryLite.a());
    }

    @Override
    public final BuilderBase
    mergeFromWithRegistry(
            final byte[] data,
            final int off, final int len,
            final ExtensionRegistryLite extensionRegistry) {
        return parseFromBytes(data, off, off + len, extensionRegistry);
    }

    @Override
    public MessageType buildPartial()
    {
        if (isBuilt) {
            // After the first call, the same message is returned without passing it to the schema
            // again.
            return message;
        }

        MessageType msg = message;

        // The schema's c step runs only once per handed-out message, before isBuilt is set.
        SchemaRegistry.getInstance().schemaFor(msg.getClass()).c(msg);
        isBuilt = true;
        return message;
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        boolean isInitialized = true;
        // 1 returns the stored initialization state: 1 initialized, 0 not, anything else unknown
        byte state = (Byte) result.z(1, null, null);
        // Only the unknown state, neither 0 nor 1, asks the schema and then stores the answer.
        // Later builds of the same message then read the stored result.
        if (state != 1) {
            if (state == 0) {
                isInitialized = false;
            } else {
                isInitialized = SchemaRegistry.getInstance().schemaFor(result.getClass()).b(result);
                // 2 stores the computed state
                result.z(2, isInitialized ? result : null, null);
            }
        }
        if (!isInitialized) {
            // An uninitialized result is rejected here, while buildPartial returns it without the
            // check.
            throw new MissingFieldsException(result);
        }
        return result;
    }

    @Override
    public final BuilderType clone() {
        // 5 creates a new builder
        @SuppressWarnings("unchecked")
        final BuilderType builder = (BuilderType)
                defaultInstance.z(5, null, null);
        // buildPartial marks this builder as built. The next merge into this builder therefore
        // copies first, and the clone and the original stay independent.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    protected void ensureMutable() {
        // The new instance is filled from the current message. The message that was handed out
        // stays as it was.
        MessageType newMessage = (MessageType) message.z(4, null, null);
        mergeInto(message, newMessage);
        message = newMessage;
    }

    @Override
    public final StateHolder getDefaultInstance()
    {
        return defaultInstance;
    }

    public final BuilderType mergeFromMessage(MessageType other) {
        // The same copy-before-write rule is applied in parseFromBytes.
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        mergeInto(other, message);
        return (BuilderType) this;
    }

    /**
     * Merges a message parsed from {@code input} into this builder.
     *
     * @param input the binary message.
     * @param startPos where the to-merge message starts in {@code input}.
     * @param endPos where the to-merge message ends (position after last byte of the parsed message).
     * @return this builder.
     */
    public final BuilderType parseFromBytes(byte[] input, int startPos, int endPos,
                                            ExtensionRegistryLite extensionRegistry) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        try {
            final Schema<MessageType> schema = SchemaRegistry.getInstance().schemaFor(this.message.getClass());

            schema.g(message, input, startPos, endPos, new ParserContext(extensionRegistry));
            return (BuilderType) this;
        } catch (ParseException e) {
            // The checked ParseException is rethrown unchecked, without wrapping.
            throw sneakyThrow(e);
        } catch (IndexOutOfBoundsException e) {
            // Reading past the array end is reported as a truncated message instead of an index
            // error.
            throw sneakyThrow(ParseException.truncatedMessage());
        } catch (IOException e) {
            // It is a wrapping IOE.
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    // Rethrows a possibly checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * A protobuf-lite style message with flags, a version that defaults to 1 and a list of ItemMessage
 * items. Its behaviour comes from dynamicMethod, which answers numbered requests from
 * GeneratedMessage.
 */
package unnamed;

public final class GeneratedProtoMessage extends GeneratedMessage<GeneratedProtoMessage, RuleBuilder> implements MessageLite {
    static final GeneratedProtoMessage DEFAULT_INSTANCE;

    static {
        GeneratedProtoMessage generatedProtoMessage;
        // The default instance is created and registered with GeneratedMessage when the class
        // loads, before any case below can return it.
        DEFAULT_INSTANCE = generatedProtoMessage = new GeneratedProtoMessage();
        GeneratedMessage.registerDefaultInstance(GeneratedProtoMessage.class, generatedProtoMessage);
    }

    private int flags;
    private int version = 1;
    private ProtobufList<ItemMessage> items;

    private GeneratedProtoMessage() {
        this.items = GeneratedMessage.emptyObjectList();
    }

    @Override
    protected final Object dynamicMethod(int method, final Object o, final Object o2) {
        // Case 1 returns byte 1, and case 3 returns message info built on DEFAULT_INSTANCE, an
        // enum verifier and ItemMessage.class. Case 4 returns a new message, case 5 a new
        // RuleBuilder and case 6 the shared default; any other number returns null.
        switch (method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return GeneratedMessage.newMessageInfo(GeneratedProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnum.getVerifier(), "", ItemMessage.class});
            }
            case 4: {
                return new GeneratedProtoMessage();
            }
            case 5: {
                return new RuleBuilder(null);
            }
            case 6: {
                return GeneratedProtoMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}

/*
 * Generic message base over GeneratedMessage that also implements MessageLite. Its constructor
 * discards the new FieldSet and never assigns unknownFields2.
 */
package unnamed;

public abstract class AbstractGeneratedMessage<MessageType extends AbstractGeneratedMessage<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType>
        implements MessageLite {

    protected FieldSet unknownFields2;

    public AbstractGeneratedMessage() {
        FieldSet.newFieldSet();
        // Always fails with a NullPointerException.
        throw null;
    }
}

/*
 * An unchecked exception whose fixed message reports required fields missing from a message.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(StateHolder state) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}

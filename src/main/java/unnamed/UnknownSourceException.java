/*
 * Always carries the same fixed message, with no cause and no details of the target.
 */
package unnamed;

/** A target whose source is neither the shop nor a store purchase. */
public class UnknownSourceException extends RuntimeException {
    public UnknownSourceException() {
        super("Unknown target source");
    }
}

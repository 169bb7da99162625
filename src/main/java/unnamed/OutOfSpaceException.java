/*
 * IOException for a CodedOutputStream that ran out of room writing into a flat byte array,
 * optionally with a detail appended.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    OutOfSpaceException(String detailMessage, Throwable cause) {
        // A null detail becomes "null"; an empty one leaves just the prefix ending in ": ".
        super(String.valueOf(detailMessage).length() != 0 ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(detailMessage)) : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), cause);
    }
}

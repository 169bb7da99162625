/*
 * An iterator over bytes that can also return a primitive byte.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
   byte nextByte();
}

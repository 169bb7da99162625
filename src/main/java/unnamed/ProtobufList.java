/*
 * List with random access that can be frozen or copied with a capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList<E> extends List<E>, RandomAccess {
   ProtobufList<E> mutableCopyWithCapacity(int capacity);

   void makeImmutable();

   boolean isModifiable();
}

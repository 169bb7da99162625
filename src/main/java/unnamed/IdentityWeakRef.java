/*
 * Holds a Throwable weakly, optionally enqueued on a ReferenceQueue, while giving it
 * identity-based equality so such references can act as keys in hashed collections.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Weak reference whose equality and hash rest on the identity of the referent
final class IdentityWeakRef extends WeakReference<Throwable> {
    private final int identityHash;

    public IdentityWeakRef(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        // The identity hash is taken at construction, so hashCode stays the same after the
        // referent is collected.
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakRef identityWeakRef = (IdentityWeakRef) obj;
        // Both hash and referent must match; once both referents are cleared, get() is null on
        // each and two refs then match on the hash alone.
        return this.identityHash == identityWeakRef.identityHash && get() == identityWeakRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}

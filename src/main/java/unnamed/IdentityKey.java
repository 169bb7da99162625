/*
 * Pairs an object, compared by reference rather than by equals, with an int slot so that the pair
 * can act as a hash key. Two keys match only for the same instance and the same slot.
 */
package unnamed;

final class IdentityKey {
    private final Object key;
    private final int slot;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) object;
        return this.key == identityKey.key && this.slot == identityKey.slot;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, one object under slots 1 and 2 gives hashes that differ by 1. Integer
        // overflow simply wraps.
        return (System.identityHashCode(this.key) * 65535) + this.slot;
    }

    IdentityKey(Object obj, int i) {
        this.key = obj;
        this.slot = i;
    }
}

/*
 * A registry that supports no class: isSupported returns false, and getAdapter throws.
 */
package unnamed;

final class EmptyClassRegistry implements ClassAdapterRegistry {
    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override
    public final ItemSource getAdapter(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}

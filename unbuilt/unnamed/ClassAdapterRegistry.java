/*
 * Looks up an item-source adapter per class, with a support check.
 */
package unnamed;

interface ClassAdapterRegistry {
    boolean isSupported(Class<?> cls);

    ItemSource getAdapter(Class<?> cls);
}

/*
 * Answers each class query with the first of its first two registries that supports the class.
 */
package unnamed;

final class CompositeMessageInfoFactory
        implements ClassAdapterRegistry {
    private final ClassAdapterRegistry[] factories;

    @Override
    public final boolean isSupported(Class<?> clazz) {
        ClassAdapterRegistry[] factories = this.factories;
        int n = 0;
        // Only the first two factories are consulted
        while (n < 2) {
            ClassAdapterRegistry messageInfoFactory = factories[n];
            if (messageInfoFactory.isSupported(clazz)) {
                return true;
            }
            ++n;
        }
        return false;
    }

    @Override
    public final ItemSource getAdapter(Class<?> clazz) {
        ClassAdapterRegistry[] factories = this.factories;
        int n = 0;
        while (n < 2) {
            ClassAdapterRegistry factory = factories[n];
            if (factory.isSupported(clazz)) {
                return factory.getAdapter(clazz);
            }
            ++n;
        }
        String string = String.valueOf(clazz.getName());
        // An empty class name leaves just the prefix, while any other name is appended to it.
        String string2 = string.length() != 0 ? "No factory is available for message type: ".concat(string) : new String("No factory is available for message type: ");
        throw new UnsupportedOperationException(string2);
    }

    CompositeMessageInfoFactory(ClassAdapterRegistry ... classAdapterRegistryArray) {
        this.factories = classAdapterRegistryArray;
    }
}

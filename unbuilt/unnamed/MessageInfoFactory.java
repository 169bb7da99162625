/*
 * Singleton registry that supports only GeneratedMessage subclasses and, for those, obtains the
 * adapter from the class's default instance via dynamicMethod. Unsupported classes give
 * IllegalArgumentException, and any failure during lookup is rethrown as RuntimeException naming
 * the class.
 */
package unnamed;

final class MessageInfoFactory implements ClassAdapterRegistry {
    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public final ItemSource getAdapter(Class<?> clazz) {
        // getAdapter repeats the support check itself instead of relying on callers to call
        // isSupported first.
        if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
            String name;
            throw new IllegalArgumentException(((name = String.valueOf(clazz.getName())).length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: ")));
        }
        try {
            return (ItemSource)GeneratedMessage.getDefaultInstance(clazz.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
        }
        catch (Exception exception) {
            String string;
            throw new RuntimeException((string = String.valueOf(clazz.getName())).length() != 0 ? "Unable to get message info for ".concat(string) : new String("Unable to get message info for "), exception);
        }
    }

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }
}

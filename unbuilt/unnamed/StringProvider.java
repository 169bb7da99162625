/*
 * Provides the string from StringModule through a lazily created singleton. Each get call asks
 * StringModule again and passes the result through Preconditions.checkNotNull.
 */
package unnamed;

public final class StringProvider implements Provider<String> {

    /**
     * The JVM loads Holder, and so creates the instance, only on the first getInstance call.
     */
    private static final class Holder {
        private static final StringProvider INSTANCE = new StringProvider();
    }

    public static StringProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static String provideString() {
        String value = StringModule.provideString();
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public String get() {
        return provideString();
    }
}

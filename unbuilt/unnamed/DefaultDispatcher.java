/*
 * A single shared executor-backed dispatcher. It reports itself as Dispatchers.Default, refuses to
 * close, and exposes an IO dispatcher built as a LimitedDispatcher on top of itself.
 */
package unnamed;

/**
 * Default dispatcher; also holds the shared IO dispatcher.
 */
public final class DefaultDispatcher extends ExecutorDispatcher {

    /**
     * INSTANCE is declared before the static block, so it already exists when IO_DISPATCHER is
     * built on it; moving the block above it would pass null.
     */
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    private static final kotlinx.coroutines.d0 IO_DISPATCHER;


    public final kotlinx.coroutines.d0 getIoDispatcher() {
        return IO_DISPATCHER;
    }

    private DefaultDispatcher() {
        super(0, 0, null, 7, null);
    }


    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    static  {
        // IO parallelism defaults to at least 64
        IO_DISPATCHER = new LimitedDispatcher(DefaultDispatcher.INSTANCE, ParamAccessKt.getIntValueOrDefault("kotlinx.coroutines.io.parallelism", Ranges.coerceAtLeast(64, ParamAccessKt.getDefaultInt()), 0, 0, 12, null), "Dispatchers.IO", 1);
    }
}

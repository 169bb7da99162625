/*
 * Provides one shared coroutine scope whose context is MainThreadDispatcher.instance; stop() calls
 * captureMainThread on that same instance.
 */
package unnamed;

public final class ProxyDispatcher implements kotlinx.coroutines.CoroutineScope {
    public static final ProxyDispatcher INSTANCE = new ProxyDispatcher();
    private static final MainThreadDispatcher dispatcher = MainThreadDispatcher.instance;

    private ProxyDispatcher() {
    }

    @Override
    public MainThreadDispatcher getCoroutineContext() {
        return dispatcher;
    }

    public final void stop() {
        MainThreadDispatcher.instance.captureMainThread();
    }
}

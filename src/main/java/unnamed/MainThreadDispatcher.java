/*
 * Singleton dispatcher that asks for a dispatch whenever the caller is not on the thread tied to
 * ProxyDispatcher.INSTANCE. It also records a main thread for later lookup.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadDispatcher extends DispatcherBase {
    public static final MainThreadDispatcher instance = new MainThreadDispatcher();
    public static Thread mainThread;

    private MainThreadDispatcher() {
        super(null);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return !ThreadChecks.isOnThread(ProxyDispatcher.INSTANCE);
    }

    /**
     * captureMainThread must run first; until then this throws Kotlin's uninitialized-property
     * exception.
     */
    public final Thread getMainThread() {
        Thread thread = mainThread;
        if (thread != null) {
            return thread;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        throw null;
    }

    /**
     * Records whichever thread calls it, so call it from the thread meant to be main.
     */
    public final void captureMainThread() {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        mainThread = currentThread;
    }
}

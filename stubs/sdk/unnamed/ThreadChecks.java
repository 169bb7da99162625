package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for ktx-async's render-thread check (ktx-async is not served on Maven Central), which the
 * project's copies of its dispatchers (ProxyDispatcher, MainThreadDispatcher) call.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /**
     * Whether the caller runs on the thread the scope's dispatcher runs on: the render thread that
     * MainThreadDispatcher.captureMainThread recorded.
     */
    public static boolean isOnThread(CoroutineScope scope) {
        return Thread.currentThread() == MainThreadDispatcher.mainThread;
    }
}

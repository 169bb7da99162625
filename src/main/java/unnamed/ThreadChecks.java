package unnamed;

import kotlinx.coroutines.CoroutineScope;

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

/*
 * Sends failed task completions to a FailureListener through the given executor and ignores
 * successful or canceled tasks. clear removes the listener under the lock, so completions that
 * arrive afterward are dropped.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class TaskListenerWrapper2<TResult> implements TaskCompleteListener<TResult> {
    private final Executor executor;
    final Object lock = new Object();
    @GuardedBy("mLock")
    FailureListener listener;

    public TaskListenerWrapper2(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        if (!task.isSuccessful()) {
            if (task.isCanceled()) {
                return;
            }
            // Checked under the same lock that clear uses, since clear may null the listener from
            // another thread.
            synchronized (lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ResultNotifier(this, task));
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            listener = null;
        }
    }
}

/*
 * Forwards a task's completion to a listener on a chosen executor, and stops forwarding once
 * cleared.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Wraps an {@link OnCompleteListener} so that it is notified on the given
 * {@link Executor} until it is cleared.
 */
final class TaskListenerWrapper<TResult>
        implements TaskCompleteListener<TResult> {
    private final Executor executor;
    @GuardedBy("mLock") OnCompleteListener<TResult> listener;
    final Object lock = new Object();

    public TaskListenerWrapper(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        // The null check runs under the lock, but dispatch happens outside it, so execute is never
        // called while the lock is held; once clear() has run, no new dispatch starts.
        synchronized (lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new OnCompleteRunnable(this, task));
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            this.listener = null;
        }
    }
}

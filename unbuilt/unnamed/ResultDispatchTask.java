/*
 * Runnable that delivers a Task's result to the listener held by a ResultListenerHolder, and does
 * nothing if the listener is null when it runs.
 */
package unnamed;

final class ResultDispatchTask
implements Runnable {
    private final ResultListenerHolder owner;
    private final Task result;

    ResultDispatchTask(ResultListenerHolder owner, Task result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // The null check and the call both happen inside owner.lock, so a listener cleared under
        // that lock cannot change between them.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onResult(this.result.m());
            }
            return;
        }
    }
}

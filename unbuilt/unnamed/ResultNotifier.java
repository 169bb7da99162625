/*
 * Delivers a Continuation's result to the owner's listener. It does nothing if that listener is
 * null when the task runs.
 */
package unnamed;

final class ResultNotifier implements Runnable {
    private final TaskListenerWrapper2 owner;
    private final Continuation result;

    ResultNotifier(TaskListenerWrapper2 taskListenerWrapper, Continuation succeeded) {
        this.owner = taskListenerWrapper;
        this.result = succeeded;
    }

    @Override
    public final void run() {
        // The owner's lock is held, so the listener cannot change between the null check and the
        // call.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.result.getResult());
            }

        }
    }
}

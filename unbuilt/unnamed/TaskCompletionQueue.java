package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskCompletionQueue<ResultT> {

    /** Lock used to synchronize queue state. */
    private final Object lock = new Object();

    /** Completion listeners awaiting completion of this task. */
    private Queue<ResultCallback<ResultT>> listeners;

    /** Whether the listeners are currently being flushed. */
    private boolean isDraining;

    /** Flushes completion listeners. */
    public final void dispatchResult(PlayTask<ResultT> task) {
        // Only one caller drains at a time. A concurrent call returns at once, and listeners it
        // added are picked up by the active drain. Nothing happens if no listener was ever added.
        ResultCallback<ResultT> next;
        synchronized (lock) {
            if (listeners == null || isDraining) {
                return;
            }
            isDraining = true;
        }

        while (true) {
            synchronized (lock) {
                next = listeners.poll();
                if (next == null) {
                    isDraining = false;
                    return;
                }
            }
            // Called outside the lock, so a listener can add more listeners without deadlock. Each
            // listener is removed before it runs and is called once.
            next.onComplete(task);
        }
    }

    /** Adds a completion listener to the queue. */
    public final void addListener(ResultCallback<ResultT> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }
}

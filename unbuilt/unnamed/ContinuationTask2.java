/*
 * Runs a continuation on a finished source task's result and relays the outcome to a completion
 * source. Failures while the continuation runs are mapped to an exception or a cancellation. If
 * the continuation returns a task, the completion source listens to it and so finishes when that
 * task finishes.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationTask2 implements Runnable {
    //========================================================================================
    //==    CONSTRUCTOR
    //========================================================================================
    ContinuationTask2(ContinuationTask completionSource, Task2 sourceTask) {
        this.completionSource = completionSource;
        this.sourceTask = sourceTask;
    }

    //========================================================================================
    //==    PUBLIC METHODS
    //========================================================================================
    @Override
    public final void run() {
        Task2 t;
        try {
            // getResult and apply both run inside this try, so a failure from either is routed by
            // the catch clauses below.
            t = completionSource.continuation.apply(sourceTask.getResult());
        } catch (ContinuationException e) {
            // The wrapped cause is passed on when it is an Exception. Otherwise, for example a
            // Throwable cause that is not an Exception, the wrapper itself is reported.
            if (e.getCause() instanceof Exception) {
                completionSource.trySetException((Exception)e.getCause());
            } else {
                completionSource.trySetException(e);
            }
            return;
        } catch (CancellationException e2) {
            completionSource.trySetCancelled();
            return;
        } catch (Exception e3) {
            completionSource.trySetException(e3);
            return;
        }

        if (t == null) {
            // A null task cannot be listened to, so it is turned into a failure.
            completionSource.trySetException(new NullPointerException("Continuation returned null"));
        } else {
            Executor executor = Dispatch.executor;
            // The completion source is registered for success, failure and cancellation, so
            // whichever outcome the returned task reaches gets relayed. All three callbacks run on
            // the shared Dispatch executor.
            t.addOnSuccessListener(executor, completionSource);
            t.addOnFailureListener(executor, completionSource);
            t.addOnCanceledListener(executor, completionSource);
        }
    }

    //========================================================================================
    //==    INTERNALS
    //========================================================================================
    private final ContinuationTask completionSource;
    private final Task2 sourceTask;
}

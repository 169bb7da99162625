/*
 * Runs a continuation through the parent's scheduler and hooks the resulting task back to the
 * parent. Failures from invoke go to the parent's completer, unwrapping a ContinuationException's
 * cause when it is an Exception. A null result fails the parent; otherwise subscribe, dispatchTo
 * and attach run in that order on Dispatch.executor.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ContinuationRunner implements Runnable {

    private final TaskOwner parent;

    private final Task2 continuation;

    ContinuationRunner(TaskOwner parent, Task2 continuation) {
        this.parent = parent;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Task2 t;
        try {
            t = parent.scheduler.invoke(continuation);
        } catch (ContinuationException e) {
            if (e.getCause() instanceof Exception) {
                parent.completer.setError((Exception) e.getCause());
            } else {
                parent.completer.setError(e);
            }
            return;
        } catch (Exception e) {
            parent.completer.setError(e);
            return;
        }
        if (t == null) {
            parent.fail(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = Dispatch.executor;
        t.subscribe(executor, parent);
        t.dispatchTo(executor, parent);
        t.attach(executor, parent);
    }
}

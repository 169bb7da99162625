/*
 * Runs a continuation on a finished task and passes its outcome to owner.c. The outcome is v()
 * when task.o() is true, u(result) on success, and t(exception) on failure.
 */
package unnamed;

final class TaskRunnable implements Runnable {
    private final i60 owner;
    private final Task2 task;

    TaskRunnable(i60 owner, Task2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When task.o() is true, the continuation is not run.
        if (this.task.o()) {
            this.owner.c.v();
            return;
        }
        Object result;
        try {
            result = this.owner.b.a(this.task);
        } catch (ContinuationException e) {
            // The cause is passed on only when it is an Exception; otherwise the
            // ContinuationException itself is passed.
            if (e.getCause() instanceof Exception) {
                this.owner.c.t((Exception) e.getCause());
            } else {
                this.owner.c.t(e);
            }
            return;
        } catch (Exception e2) {
            this.owner.c.t(e2);
            return;
        }
        this.owner.c.u(result);
    }
}

/*
 * Coroutine dispatcher that runs blocks on a CoroutineScheduler created once from its pool sizes,
 * idle time and name. Each dispatch path catches RejectedExecutionException and hands the work to
 * another receiver instead of failing.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public class ExecutorDispatcher extends kotlinx.coroutines.h1 {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleTimeNanos;
    private final String schedulerName;
    private CoroutineScheduler scheduler;

    public ExecutorDispatcher(
            int corePoolSize, int maxPoolSize, String schedulerName
    ) {
        // When no idle time is given, it is taken from TasksKt.
        this(corePoolSize, maxPoolSize, TasksKt.d, schedulerName);
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public ExecutorDispatcher(
            int corePoolSize, int maxPoolSize, String schedulerName, int defaultMask, DefaultConstructorMarker marker
    ) {
        // Example: mask 5 sets bits 1 and 4, so corePoolSize and the name become TasksKt.b and
        // "DefaultDispatcher" while the given maxPoolSize is kept. The idle time comes from the
        // three-argument constructor.
        this((defaultMask & 1) != 0 ? TasksKt.b : corePoolSize,
                (defaultMask & 2) != 0 ? TasksKt.c : maxPoolSize,
                (defaultMask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public ExecutorDispatcher(
            int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName
    ) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTimeNanos;
        this.schedulerName = schedulerName;
        // The scheduler is built last so that all four fields it reads are already set.
        this.scheduler = createScheduler();
    }

    private CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
    }

    @Override
    public void I(CoroutineContext context, Runnable block) {
        try {
            CoroutineScheduler.k(scheduler, block, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            kotlinx.coroutines.p0.o.I(context, block);
        }
    }

    @Override
    public void J(CoroutineContext context, Runnable block) {
        try {
            CoroutineScheduler.k(scheduler, block, null, true, 2, null);
        } catch (RejectedExecutionException e) {
            kotlinx.coroutines.p0.o.J(context, block);
        }
    }

    /**
     * Forwards the task context and tailDispatch flag to the scheduler. On rejection, it passes
     * the value the scheduler returns for this block and context to another receiver.
     */
    public final void dispatchInternal(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        try {
            scheduler.j(block, taskContext, tailDispatch);
        } catch (RejectedExecutionException e) {
            kotlinx.coroutines.p0.o.n0(scheduler.h(block, taskContext));
        }
    }
}

/*
 * Task that completes once, with either a result or an exception, and then hands itself to a
 * listener queue. Completion state is written and read under lock, and each dispatch call happens
 * after the lock is released. Every add-listener method queues its listener and then dispatches
 * again if the task is already complete, so a late listener is still reached. The set methods
 * throw on a second completion, while the try variants return false instead.
 */
package unnamed;

import java.util.concurrent.Executor;

final class CompletableTask<ResultT> extends PlayTask<ResultT> {
    private boolean complete;
    private ResultT result;
    private Exception exception;
    /**
     * Guards complete, result and exception together, so readers never see a partly set outcome.
     */
    private final Object lock = new Object();
    private final TaskCompletionQueue<ResultT> listenerQueue = new TaskCompletionQueue<>();

    private final void checkComplete() {
        StateChecks.checkState(complete, "Task is not yet complete");
    }

    private final void checkNotComplete() {
        StateChecks.checkState(!complete, "Task is already complete");
    }

    private final void notifyIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        // Called after leaving the synchronized block, so the queue is never driven while lock is
        // held.
        listenerQueue.dispatchResult(this);
    }


    @Override
    public final PlayTask<ResultT> addOnCompleteListener(ResultCallback3<ResultT> ResultCallback) {
        // Unlike the other two add methods, this one ignores the caller's executor and always uses
        // AppExecutors.ioExecutor.
        Executor executor = AppExecutors.ioExecutor;
        TaskCompletionQueue<ResultT> taskCompletionQueue = listenerQueue;
        taskCompletionQueue.addListener(new ExecutorTaskListener<>(executor, ResultCallback));
        notifyIfComplete();
        return this;
    }

    @Override
    public final PlayTask<ResultT> addOnSuccessListener(Executor executor, ErrorCallback ErrorCallback) {
        listenerQueue.addListener(new ErrorTaskListener<>(executor, ErrorCallback));
        notifyIfComplete();
        return this;
    }

    @Override
    public final PlayTask<ResultT> addOnFailureListener(Executor executor, ResultCallback2<? super ResultT> ResultCallback2) {
        listenerQueue.addListener(new ResultTaskListener<>(executor, ResultCallback2));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final ResultT getResult() {
        ResultT result;
        synchronized (lock) {
            // Throws through StateChecks if the task is still pending. A stored exception is
            // rethrown wrapped in TaskFailedException rather than returning a result.
            checkComplete();
            Exception exception = this.exception;
            if (exception != null) {
                throw new TaskFailedException(exception);
            }
            result = this.result;
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (lock) {
            z = complete;
        }
        return z;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z;
        synchronized (lock) {
            // False while pending, and false after an exception.
            z = complete && exception == null;
        }
        return z;
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            // A second completion fails here before any state changes, and nothing is dispatched.
            checkNotComplete();
            complete = true;
            this.exception = exception;
        }
        listenerQueue.dispatchResult(this);
    }

    public final void setResult(ResultT result) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        listenerQueue.dispatchResult(this);
    }

    public final boolean trySetException(Exception exception) {
        synchronized (lock) {
            // Unlike setException, an already completed task makes this return false without
            // throwing or dispatching.
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.dispatchResult(this);
        return true;
    }

    public final boolean trySetResult(ResultT result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.dispatchResult(this);
        return true;
    }
}

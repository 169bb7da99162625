/*
 * Connects a finished task to its continuation. When a source task completes, onCompleted queues a
 * ContinuationTask2 wrapping this object and that task on the executor. The three trySet methods
 * forward a result, an exception or a cancellation to the held task source.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult> implements CompletionCallback, ExceptionCallback, ResultCallback<TContinuationResult>, TaskCompleteListener<TResult> {
    private final Executor executor;
    final ResultContinuation<TResult, TContinuationResult> continuation;
    private final TaskSource<TContinuationResult> source;

    public ContinuationTask(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation, TaskSource<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void trySetResult(TContinuationResult result) {
        this.source.setResult(result);
    }

    @Override
    public final void trySetException(Exception exception) {
        this.source.setException(exception);
    }

    @Override
    public final void trySetCancelled() {
        this.source.setCancelled();
    }

    @Override
    public final void onCompleted(Task2<TResult> task) {
        // The work is queued on the given executor instead of running on the thread that reports
        // completion.
        this.executor.execute(new ContinuationTask2(this, task));
    }

    @Override
    public final void unsupported() {
        // Always throws, so this call has no supported behaviour here.
        throw new UnsupportedOperationException();
    }
}

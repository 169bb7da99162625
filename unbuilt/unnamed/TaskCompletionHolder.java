/*
 * Owns one CompletableTask and gives it out as a PlayTask, while keeping the methods that complete
 * it. Each setter forwards to the matching set or trySet method of that task.
 */
package unnamed;

public final class TaskCompletionHolder<ResultT> {
    /**
     * Created together with the holder, so getTask returns the same task every time.
     */
    private final CompletableTask<ResultT> taskSource = new CompletableTask<>();

    public final PlayTask<ResultT> getTask() {
        return this.taskSource;
    }

    public final void setException(Exception e) {
        this.taskSource.setException(e);
    }


    public final void setResult(ResultT value) {
        this.taskSource.setResult(value);
    }

    public final void trySetException(Exception e) {
        this.taskSource.trySetException(e);
    }

    public final void trySetResult(ResultT value) {
        this.taskSource.trySetResult(value);
    }
}

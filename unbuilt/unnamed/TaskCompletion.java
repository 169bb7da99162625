/*
 * Owns one TaskImpl, exposed through getTask as a Task2, and forwards results and exceptions to
 * it. The set methods return nothing, while the try variants pass back TaskImpl's boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TaskCompletion<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    @NonNull
    public Task2<TResult> getTask() {
        return task;
    }

    public void setException(@NonNull final Exception e) {
        task.setException(e);
    }

    public void setResult(final TResult result) {
        task.setResult(result);
    }

    public boolean trySetException(@NonNull final Exception e) {
        return task.trySetException(e);
    }

    public boolean trySetResult(final TResult result) {
        return task.trySetResult(result);
    }
}

/*
 * Abstract asynchronous task result. Each listener registration returns the task so calls can be
 * chained, and the task can be asked whether it is complete or successful and for its result or
 * exception.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class PlayTask<ResultT> {
    public abstract PlayTask<ResultT> addOnCompleteListener(CompleteListener<ResultT> onCompleteListener);

    /**
     * Success and failure listeners run on the given executor.
     */
    public abstract PlayTask<ResultT> addOnSuccessListener(Executor executor, TaskListener onSuccessListener);

    public abstract PlayTask<ResultT> addOnFailureListener(Executor executor, ResultListener<? super ResultT> onFailureListener);

    public abstract Exception getException();

    public abstract ResultT getResult();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}

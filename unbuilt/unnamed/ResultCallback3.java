package unnamed;

/**
 * Callback that receives a task.
 */
public interface ResultCallback3<ResultT> {
    /**
     * Called with the task.
     *
     * @param task The Task with the result.
     */
    void onResult(PlayTask<ResultT> task);
}

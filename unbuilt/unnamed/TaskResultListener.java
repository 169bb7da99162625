package unnamed;

/**
 * Callback receiving an AsyncCall when it completes, or when it fails with a CallError.
 */
public interface TaskResultListener<T> {
    void onFailure(AsyncCall<T> task, CallError error);

    void onComplete(AsyncCall<T> task);
}

/*
 * Runnable that CallbackTask posts to its handler, so the callback receives the stored result on
 * that thread.
 */
package unnamed;

class ResultPoster implements Runnable {

    final CallbackTask callbackTask;
    final Object result;

    ResultPoster(CallbackTask callbackTask, Object result) {
        this.callbackTask = callbackTask;
        this.result = result;
    }

    @Override
    public void run() {
        callbackTask.callback.onResult(result);
    }
}

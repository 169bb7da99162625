package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Runs a callable and posts its result to a callback through the given handler.
 */
class CallbackTask implements Runnable {

    final Callable callable;
    final Handler handler;
    final ThreadHandlerExecutor.ResultCallback callback;

    /*package*/ CallbackTask(ThreadHandlerExecutor executor, Callable callable, Handler handler, ThreadHandlerExecutor.ResultCallback callback) {
        this.callable = callable;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A failing callable leaves result null and is still posted, so the callback runs once and
        // cannot tell a failure from a null return.
        Object result = null;
        try {
            // execute the callable and store its return
            result = callable.call();
        } catch (Exception e) {}
        // deliver the result on the handler's thread
        handler.post(new ResultPoster(this, result));
    }
}

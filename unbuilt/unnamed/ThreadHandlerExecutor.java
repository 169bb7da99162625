package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs tasks on a {@link HandlerThread} that is started on demand and quits once it
 * has been idle for the configured delay.
 */
public class ThreadHandlerExecutor {

// <editor-fold defaultstate="collapsed" desc="interface (public)">

    /**
     * Callback that receives the result of a submitted task
     * @param <T> the type of result to be returned
     */
    public interface ResultCallback<T> {

        /**
         * Result listener method
         * @param result the result to be handled. It is {@code null} if the task failed.
         */
        void onResult(T result);
    }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="variables">
    private final String threadName;
    /**
     * Guards thread, handler and startCount: postTask runs on callers' threads, while quitThread
     * and runAndScheduleQuit run on the handler thread.
     */
    private final Object lock = new Object();
    private final int priority;
    private final int quitDelayMillis;

    private HandlerThread thread;
    private Handler handler;

    private int startCount;

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 0 is the delayed idle quit and code 1 carries a Runnable in obj; other codes
            // are consumed and ignored.
            switch (msg.what) {
                case 0: quitThread(); return true;
                case 1: runAndScheduleQuit( (Runnable) msg.obj ); return true;
            }
            return true;
        }
    };

// </editor-fold>

    /**
     * ThreadHandlerExecutor constructor
     * @param threadName the name given to the {@link HandlerThread}.
     * @param priority the priority given to the {@link HandlerThread}.
     * @param quitDelayMillis time in millis the thread will stay idle before quit
     */
    public ThreadHandlerExecutor(String threadName, int priority, int quitDelayMillis) {
        this.threadName = threadName;
        this.priority = priority;
        this.quitDelayMillis = quitDelayMillis;
        startCount = 0;
    }

    /**
     * A new thread is started lazily when none exists, so after an idle quit the next task runs on
     * a fresh thread.
     */
    private void postTask(Runnable task) {
        synchronized (lock) {
            if (thread == null) {
                thread = new HandlerThread(threadName, priority);
                thread.start();
                // handler bound to the new thread's looper
                handler = new Handler(thread.getLooper(), callback);
                // counts how often a thread was started
                startCount++;
            }

            // cancel a pending quit
            handler.removeMessages(0);
            // post task as the actual command message
            handler.sendMessage(handler.obtainMessage(1, task));
        }
    }

    /*package*/ void quitThread() {
        synchronized (lock) {
            // A task posted after this quit was dequeued keeps the thread alive; running it
            // schedules a new quit.
            if ( handler.hasMessages(1) ) {
                return;
            }

            thread.quit();
            thread = null;
            handler = null;
        }
    }

    /*package*/ void runAndScheduleQuit(Runnable task) {
        // Runs outside the lock, so callers can keep posting while a long task runs.
        task.run();

        synchronized (lock) {
            // Only one quit is ever pending, and the idle timer restarts after each task. With
            // 5000 ms, the thread quits 5 s after the last task finishes.
            handler.removeMessages(0);
            handler.sendMessageDelayed( handler.obtainMessage(0), quitDelayMillis );
        }
    }

    /**
     * Asynchronous submission of the {@code callable} task to execute
     * @param callable the task submitted
     * @param callback receiver of the returned {@code callable} result, called on the
     *                 thread that submitted the task.
     * @param <T> determine the type of result being returned
     */
    public <T> void submit(Callable<T> callable, ResultCallback<T> callback) {
        // Binds to the submitting thread's Looper, so submit needs a thread that has one; the
        // callback runs there.
        Handler callingHandler = new Handler();
        postTask( new CallbackTask( this, callable, callingHandler, callback ) );
    }

    /**
     * Runs the specified {@code callable} on the handler thread and waits for its result.
     * @param callable the call to be executed.
     * @param timeoutMillis the timeout of the call
     * @param <T> determine the type of result being returned
     * @return the result from the call, {@code null} if the call threw an exception
     * @throws InterruptedException if the call did not finish within the timeout
     */
    public <T> T callWithTimeout(final Callable<T> callable, int timeoutMillis) throws InterruptedException {
        final ReentrantLock reentrantLock = new ReentrantLock();
        final Condition condition = reentrantLock.newCondition();
        final AtomicReference<T> result = new AtomicReference<>();
        // stays true until the callable has run
        final AtomicBoolean pending = new AtomicBoolean(true);
        postTask( new Runnable() {

            @Override
            public void run() {
                try {
                    // execute the callable and keep its result, null in case of failure
                    result.set( callable.call() );
                } catch (Exception e) {
                    // ignored, the waiting thread still has to be signalled
                }

                reentrantLock.lock();
                try {
                    // execution finished
                    pending.set(false);
                    // wake up the waiting thread
                    condition.signal();
                } finally { // execute always to force unlocking the mutex and avoid deadlock
                    reentrantLock.unlock();
                }
            }

        } /* end of Runnable command */ );
        // Pending is checked under the same lock the task signals with, so a signal sent before
        // awaiting is not missed.
        reentrantLock.lock();
        try {
            // the task may already have finished
            if (pending.get() == false) {
                return result.get();
            }
            // 500 ms becomes 500,000,000 ns. awaitNanos returns the time left, so early wakeups
            // resume with the remainder.
            long delay = TimeUnit.MILLISECONDS.toNanos( timeoutMillis );
            // wait until the task finished or the timeout ran out
            do {
                try {
                    delay = condition.awaitNanos(delay);
                } catch (InterruptedException e) {
                    // keep waiting for the remaining time
                }
                if (pending.get() == false) {
                    return result.get();
                }
            } while (delay > 0);
            // The task may still run later and its result is dropped. Called from a task on this
            // executor, this always times out, because the only thread is waiting.
            throw new InterruptedException("timeout");
        } finally { // always release the lock at the end
            reentrantLock.unlock();
        }
    }
}

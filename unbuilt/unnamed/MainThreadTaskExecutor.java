/*
 * Supplies two executors. One posts runnables to the Android main looper through a Handler. The
 * other passes background work through an androidx SerialExecutor, so tasks run one at a time, in
 * the order submitted, on the given executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/** A class which uses a task executor as a background executor/work serial task executor. */
public class MainThreadTaskExecutor implements ConfigSource {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            MainThreadTaskExecutor.this.postToMainThread(command);
        }
    };
    private final Executor backgroundExecutor;

    public MainThreadTaskExecutor(Executor taskExecutor) {
        this.backgroundExecutor = new SerialExecutor(taskExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public void executeOnBackground(Runnable runnable) {
        // Uses the same serial queue that getBackgroundExecutor returns, so work from both paths
        // is ordered together.
        this.backgroundExecutor.execute(runnable);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public void postToMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}

/*
 * Provides two shared executors: backgroundExecutor, a DirectExecutor2 instance, and
 * mainThreadExecutor, which posts each runnable to a Handler on the main Looper so that it runs
 * later on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadExecutors {

  static final Executor backgroundExecutor = new DirectExecutor2();

  private static final class MainThreadExecutor implements Executor {

    private final Handler handler = new MainHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
      handler.post(runnable);
    }
  }

  public static final Executor mainThreadExecutor = new MainThreadExecutor();
}

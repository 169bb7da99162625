/*
 * Holds two shared executors, one named for I/O and one for UI work.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {
  public static final Executor ioExecutor = new DirectExecutor3();

  static final Executor uiExecutor = new DirectExecutor();
}

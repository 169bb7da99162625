/*
 * Creates an executor backed by one new worker thread, wrapped in WrappedExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorFactory3 {
  static Executor createSingleThreadExecutor() {
    return new WrappedExecutor(Executors.newSingleThreadExecutor());
  }
}

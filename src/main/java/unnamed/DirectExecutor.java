/*
 * Runs each submitted command synchronously on the calling thread, inside execute.
 */
package unnamed;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    DirectExecutor() {
    }

    public final void execute(Runnable command) {
        command.run();
    }
}

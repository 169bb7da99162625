package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executor service that runs tasks on threads from the given factory.
 */
public interface ExecutorFactory2 {
    /**
     * @param threadFactory
     *            the factory to use when creating new threads
     * @param activeThreadCount
     *            the number of active threads
     */
    ExecutorService newExecutor(ThreadFactory threadFactory, int activeThreadCount);
}

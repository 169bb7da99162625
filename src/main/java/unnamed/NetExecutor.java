/*
 * Builds a thread pool of daemon threads named NetThread0, NetThread1 and so on. With
 * Integer.MAX_VALUE it grows on demand: it has no core threads and a hand-off queue, so each task
 * runs on an idle thread or a new one. Any other limit keeps at most maxThreads threads and queues
 * extra tasks without bound.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NetExecutor {
    private final ThreadPoolExecutor executor;

    public NetExecutor(int maxThreads) {
        boolean unbounded = maxThreads == Integer.MAX_VALUE;
        executor = new ThreadPoolExecutor(unbounded ? 0 : maxThreads, maxThreads,
                60, TimeUnit.SECONDS,
                unbounded ? new SynchronousQueue<Runnable>() : new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    AtomicInteger counter = new AtomicInteger();

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "NetThread" + counter.getAndIncrement());
                        t.setDaemon(true);
                        return t;
                    }
                });
        // In both modes idle threads end after 60 seconds; in the bounded mode this also covers
        // the core threads.
        executor.allowCoreThreadTimeOut(!unbounded);
        new com.badlogic.gdx.utils.ObjectMap<>();
        new com.badlogic.gdx.utils.ObjectMap<>();
    }
}

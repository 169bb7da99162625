/*
 * Packs one call to TransportScheduler.handle into a Runnable: create captures the action, event
 * and context, and each run passes those same values to handle, so the call can be deferred or
 * queued.
 */
package unnamed;

final class DelayedTask implements Runnable {
    private final TransportScheduler screen;
    private final DatabaseAction cache;
    private final TransportEvent queue;
    private final TransportContext loader;

    private DelayedTask(TransportScheduler screen, DatabaseAction cache, TransportEvent queue, TransportContext loader) {
        this.screen = screen;
        this.cache = cache;
        this.queue = queue;
        this.loader = loader;
    }

    public static Runnable create(TransportScheduler screen, DatabaseAction cache, TransportEvent queue, TransportContext loader) {
        return new DelayedTask(screen, cache, queue, loader);
    }

    @Override
    public void run() {
        this.screen.handle(this.cache, this.queue, this.loader);
    }
}

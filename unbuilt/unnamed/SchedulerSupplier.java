/*
 * Captures a TransportScheduler together with a DatabaseAction and a MalwareConfig so they can be
 * passed as one LockGuard.Section. Nothing runs until get is called, which hands all three to
 * TransportScheduler.access$000 and returns its result.
 */
package unnamed;

final class SchedulerSupplier
implements LockGuard.Section {
    private final TransportScheduler owner;
    private final DatabaseAction config;
    private final MalwareConfig store;

    private SchedulerSupplier(TransportScheduler transportScheduler, DatabaseAction databaseAction, MalwareConfig malwareConfig) {
        this.owner = transportScheduler;
        this.config = databaseAction;
        this.store = malwareConfig;
    }

    public static LockGuard.Section create(TransportScheduler transportScheduler, DatabaseAction databaseAction, MalwareConfig malwareConfig) {
        return new SchedulerSupplier(transportScheduler, databaseAction, malwareConfig);
    }

    @Override
    public Object get() {
        return TransportScheduler.access$000(this.owner, this.config, this.store);
    }
}

/*
 * Event scheduling that returns to the caller at once: handle only hands a DelayedTask to the
 * injected executor. access$100 passes the action's backend name to backends. An unregistered name
 * is reported to the callback as an IllegalArgumentException; otherwise a PersistTask runs under
 * eventStore. access$000 writes the event to store before passing the action to scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Transport scheduler to send events using injected executor.
 */
public class TransportScheduler implements EventHandler {
  /**
   * Records are logged under RuntimeEntry's class name, not this class's.
   */
  static final Logger LOGGER = Logger.getLogger(RuntimeEntry.class.getName());
  private final Executor executor;
  final com.google.android.datatransport.runtime.backends.e backends;
  final com.google.android.datatransport.runtime.scheduling.jobscheduling.s scheduler;
  final EventStore store;
  final SyncGuard eventStore;

  public TransportScheduler(Executor executor,
                            com.google.android.datatransport.runtime.backends.e backendRegistry,
                            com.google.android.datatransport.runtime.scheduling.jobscheduling.s scheduler,
                            EventStore store,
                            SyncGuard eventStore) {
    this.executor = executor;
    this.backends = backendRegistry;
    this.scheduler = scheduler;
    this.store = store;
    this.eventStore = eventStore;
  }

  // Persists the event and hands it to the scheduler; runs inside the guard.
  static Object access$000(TransportScheduler owner, DatabaseAction action, EventData event) {
    owner.store.persist(action, event);
    // Called only after persist returns; if persist throws, this call is skipped.
    owner.scheduler.a(action, 1);
    return null;
  }

  // Runs on the executor: looks up the backend, decorates the event and stores it.
  static void access$100(TransportScheduler owner, DatabaseAction action,
                         ScheduleCallback callback, EventData event) {
    try {
      com.google.android.datatransport.runtime.backends.m backend =
              owner.backends.a(action.getBackendName());
      // An unregistered name is reported through the callback instead of being thrown, and nothing
      // is persisted.
      if (backend == null) {
        String message = String.format("Transport backend '%s' is not registered",
                action.getBackendName());
        LOGGER.warning(message);
        callback.onScheduled(new IllegalArgumentException(message));
        return;
      }
      // The guarded task receives the value returned here, not the original event.
      EventData decorated = backend.a(event);
      owner.eventStore.runGuarded(PersistTask.create(owner, action, decorated));
      // A null argument signals success. This line is reached only after runGuarded returns.
      callback.onScheduled(null);
    } catch (Exception e) {
      LOGGER.warning("Error scheduling event " + e.getMessage());
      callback.onScheduled(e);
    }
  }

  @Override
  public void handle(DatabaseAction action, EventData event,
                     ScheduleCallback callback) {
    executor.execute(DelayedTask.create(this, action, callback, event));
  }
}

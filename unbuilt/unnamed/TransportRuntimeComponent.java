/*
 * Wires the providers of a transport runtime from one Android Context. The Builder stores the
 * context, create passes it to the private constructor, and initialize assigns every Provider
 * field in dependency order. getChannel then yields the event store's object and getStore the
 * runtime's, each fetched through its Provider at call time.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

final class TransportRuntimeComponent
extends Session2 {
    private Provider<Executor> executor;
    private Provider<Context> context;
    private Provider backendFactory;
    private Provider backendRegistry;
    private Provider schemaManager;
    private Provider<LocalEventStore> eventStore;
    private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> uptimeClock;
    private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.s> workScheduler;
    private Provider<TransportScheduler> uploader;
    private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.m> jobInfoScheduler;
    private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.q> jobSchedulerHandler;
    private Provider<TransportRuntime> scheduler;

    public static Session2.Factory builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each provider is built from fields assigned above it. Moving a
     * line ahead of its inputs would hand a still-null field to the factory.
     */
    private void initialize(Context context) {
        this.executor = DoubleCheck.a(ExecutorFactory.create());
        this.context = InstanceProvider.wrap(context);
        // Kept in a local so that the same provider, built from the context and both clocks, also
        // feeds backendRegistry on the next line.
        Provider provider = com.google.android.datatransport.runtime.backends.j.a(this.context, WallClockFactory.create(), MonotonicClockFactory.create());
        this.backendFactory = provider;
        this.backendRegistry = DoubleCheck.a(com.google.android.datatransport.runtime.backends.l.a(this.context, provider));
        // Combines the context with the string and SDK-version suppliers; the event store on the
        // next line is its only consumer.
        this.schemaManager = DatabaseHelperFactory.create(this.context, StringProvider.getInstance(), SdkVersionSupplier.getInstance());
        this.eventStore = DoubleCheck.a(LocalEventStoreFactory.create(WallClockFactory.create(), MonotonicClockFactory.create(), CcProvider.create(), this.schemaManager));
        Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> provider2 = JobInfoFactory.create(WallClockFactory.create());
        this.uptimeClock = provider2;
        // The work scheduler needs the event store and the provider from the line above, so these
        // two must already be set.
        Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.s> provider3 = WorkSchedulerFactory.create(this.context, (Provider) this.eventStore, provider2, MonotonicClockFactory.create());
        this.workScheduler = provider3;
        // The event store fills two of the uploader's five inputs, under two different casts; the
        // next two schedulers take it twice in the same way.
        this.uploader = TransportSchedulerFactory.create(this.executor, this.backendRegistry, provider3, (Provider) this.eventStore, (Provider) this.eventStore);
        Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.m> provider4 = com.google.android.datatransport.runtime.scheduling.jobscheduling.n.a(this.context, this.backendRegistry, (Provider) this.eventStore, this.workScheduler, this.executor, (Provider) this.eventStore, WallClockFactory.create());
        this.jobInfoScheduler = provider4;
        this.jobSchedulerHandler = com.google.android.datatransport.runtime.scheduling.jobscheduling.r.a(this.executor, (Provider) this.eventStore, this.workScheduler, (Provider) this.eventStore);
        // Assigned last because the runtime needs the uploader, the provider kept in provider4 and
        // jobSchedulerHandler, plus its own clock providers.
        this.scheduler = DoubleCheck.a(TransportRuntimeFactory.create(WallClockFactory.create(), MonotonicClockFactory.create(), (Provider) this.uploader, provider4, this.jobSchedulerHandler));
    }

    @Override
    Channel getChannel() {
        // Returns the stored LocalEventStore as a Channel.
        return this.eventStore.get();
    }

    @Override
    TransportRuntime getStore() {
        return this.scheduler.get();
    }

    private TransportRuntimeComponent(Context context) {
        this.initialize(context);
    }

    private static final class Builder
    implements Session2.Factory {
        private Context context;

        @Override
        public Session2 create() {
            // Passes on whatever context withContext or initContext stored last; the field starts
            // as null until one of them is called.
            Preconditions.a(this.context, Context.class);
            return new TransportRuntimeComponent(this.context);
        }

        @Override
        public Session2.Factory withContext(Context context) {
            // Delegates to initContext and returns the same builder so that calls can be chained.
            this.initContext(context);
            return this;
        }

        public Builder initContext(Context context) {
            Preconditions.b(context);
            this.context = context;
            return this;
        }
    }
}

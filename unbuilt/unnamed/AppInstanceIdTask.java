/*
 * Runs a task that asks the measurement client's service for the cached app instance id and hands
 * the answer to the receiver. If the task fails, the receiver gets null instead.
 */
package unnamed;

final class AppInstanceIdTask extends TaskImpl {
    final MeasurementClient client;
    final BundleReceiver receiver;

    AppInstanceIdTask(MeasurementClient client, BundleReceiver receiver) {
        super(client, true);
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    final void execute() {
        // The service is read when the task runs, not when it is constructed.
        MeasurementService service = this.client.service;
        com.google.android.gms.common.internal.r.j(service);
        service.getCachedAppInstanceId(this.receiver);
    }

    @Override
    protected final void fail() {
        // Passing null gives the receiver an answer even when the request fails.
        this.receiver.receive(null);
    }
}

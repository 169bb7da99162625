/*
 * A task run once a binder connection arrives. It converts the binder through the owner's
 * interface factory, stores the result as the owner's service, calls two owner helpers, and then
 * drains the owner's pending task queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class ServiceBindTask extends CallbackTask2 {
    final ServiceConnectionHandler outerHolder;
    final IBinder binder;

    ServiceBindTask(ServiceConnectionHandler outerHolder, IBinder binder) {
        this.outerHolder = outerHolder;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        // Attach the connected service, then run the tasks queued while it was unavailable.
        outerHolder.owner.service = (IInterface) outerHolder.owner.interfaceFactory.asInterface(binder);
        RemoteServiceManager.access$800(outerHolder.owner);
        RemoteServiceManager.access$1200(outerHolder.owner);
        for (Runnable runnable : outerHolder.owner.pendingTasks) {
            runnable.run();
        }
        // The queue is cleared only after the loop, so each queued task runs once.
        outerHolder.owner.pendingTasks.clear();
    }
}

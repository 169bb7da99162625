/*
 * ServiceConnection that logs each connect and disconnect through the owner's logger and hands the
 * follow-up work to owner.runTask: a ServiceBindTask carrying the binder on connect, and a
 * ClearSessionCallback on disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionHandler
implements ServiceConnection {
    final ServiceConnectionManager owner;

    ServiceConnectionHandler(ServiceConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        this.owner.runTask(new ServiceBindTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        this.owner.runTask(new ClearSessionCallback(this));
    }
}

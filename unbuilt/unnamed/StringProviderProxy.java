/*
 * Binds an IBinder to the measurement IStringProvider descriptor through RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteProxy implements StringProvider {
    StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }

}

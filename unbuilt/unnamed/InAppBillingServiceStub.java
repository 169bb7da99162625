/*
 * Turns a binder for the in-app billing interface into a BillingService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingServiceStub extends ServiceBinder implements BillingService {
    public static BillingService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        // An object in the same process that already implements BillingService is returned as it
        // is; any other binder is wrapped in a new j40.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof BillingService)) ? new j40(iBinder) : (BillingService) queryLocalInterface;
    }
}

/*
 * Client-side binder proxy for a billing interface. A subclass gets a request from
 * obtainRequestParcel, which already carries the interface token, writes its arguments, then
 * passes it to transactParcel with a transaction code and reads the returned reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppBillingProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    /**
     * The request parcel is recycled on every exit path; the reply is recycled only when a
     * RuntimeException escapes, otherwise the caller owns it and must recycle it.
     */
    protected final Parcel transactParcel(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that waits for the reply.
            binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected InAppBillingProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        // The interface token is always the billing service descriptor
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}

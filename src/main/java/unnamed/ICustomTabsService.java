/*
 * Binder interface for a tab service, with a Stub that turns an IBinder into the interface.
 * Outside its own process, the Stub wraps the binder in a Proxy. The Proxy sends each call as a
 * transaction: it writes the interface token and the arguments into one Parcel, reads the reply
 * from a second Parcel, and recycles both afterwards. The warmup call uses transaction code 2 and
 * newSession uses code 3. Each call reports success as a nonzero int in the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    public abstract boolean newSession(ICustomTabsCallback callback)
            throws RemoteException;

    public abstract boolean warmup(long flags)
            throws RemoteException;

    public abstract static class Stub extends Binder implements ICustomTabsService {
        /**
         * A null binder gives null. A binder in the same process that already implements the
         * interface is returned as it is, with no proxy in between. Any other binder is wrapped in
         * a new Proxy.
         */
        public static ICustomTabsService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must match the token that the Proxy writes, or the lookup finds no
            // local interface.
            IInterface iInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface != null && iInterface instanceof ICustomTabsService) {
                return (ICustomTabsService) iInterface;
            }
            return new Proxy(iBinder);
        }

        private static class Proxy implements ICustomTabsService {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long l) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeLong(l);
                    this.remote.transact(2, parcel, parcel2, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result is read.
                    parcel2.readException();
                    boolean bl = parcel2.readInt() != 0;
                    return bl;
                } finally {
                    // The finally block returns both parcels to the pool, even when transact or
                    // readException throws.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback assets) throws RemoteException {
                IBinder iBinder;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder instead of failing here.
                    iBinder = assets != null ? assets.asBinder() : null;
                    parcel.writeStrongBinder(iBinder);
                    this.remote.transact(3, parcel, parcel2, 0);
                    parcel2.readException();
                    boolean bl = parcel2.readInt() != 0;
                    return bl;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}

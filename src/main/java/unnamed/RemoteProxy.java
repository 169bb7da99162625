/*
 * Wraps a binder so subclasses can make synchronous remote calls. A subclass gets a request parcel
 * that already carries the interface token from obtainParcelWithInterfaceToken, writes its
 * arguments, and passes the parcel with a transaction code to transactVoid or
 * transactAndReadParcel. Both helpers recycle the request parcel and rethrow any exception the
 * remote side wrote into the reply. Every throwable goes through sneakyThrow, so checked
 * exceptions escape without being declared.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Base class that can be used to wrap a remote object and provide helper methods for parcelables.
 *
 */
public class RemoteProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected final void transactVoid(int code, Parcel parcel) {
    try {
      Parcel obtain = Parcel.obtain();
      try {
        // Flags 0 makes this a two-way call that blocks until the reply arrives.
        remote.transact(code, parcel, obtain, 0);
        obtain.readException();
      } finally {
        parcel.recycle();
        obtain.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  protected final Parcel transactAndReadParcel(int code, Parcel parcel) {
    try {
      Parcel obtain = Parcel.obtain();
      try {
        remote.transact(code, parcel, obtain, 0);
        obtain.readException();
        // The reply is returned without being recycled, so the caller owns it and must recycle it
        // after reading; only when a RuntimeException occurs is it recycled here.
        return obtain;
      } catch (RuntimeException e) {
        obtain.recycle();
        throw e;
      } finally {
        parcel.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  protected final Parcel obtainParcelWithInterfaceToken() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(descriptor);
    return obtain;
  }

  protected RemoteProxy(IBinder iBinder, String descriptor) {
    this.remote = iBinder;
    this.descriptor = descriptor;
  }

  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return remote;
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

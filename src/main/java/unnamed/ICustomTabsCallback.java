/*
 * The interface names one callback per transaction code: 2 navigation event, 3 extra callback, 4
 * message channel ready, 5 post message, 6 relationship validation. The abstract stub receives a
 * transaction and checks the descriptor. It then reads the arguments from the parcel in the
 * sender's order, calls the matching abstract method and writes an empty success reply. Subclasses
 * implement only the five callbacks.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback interface delivered over Binder; each method is the target of one transaction code that
 * the stub below unmarshals.
 */
public interface ICustomTabsCallback extends IInterface {
    void onExtraCallback(String name, Bundle bundle);

    void onMessageChannelReady(Bundle bundle);

    void onNavigationEvent(int event, Bundle bundle);

    void onPostMessage(String message, Bundle bundle);

    void onRelationshipValidation(int relation, Uri uri, boolean result, Bundle bundle);

    /**
     * Receiving side. The descriptor string must match the sender's exactly, because every call
     * first passes enforceInterface with it.
     */
    public static abstract class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so the object handed to the other side is this one.
            return this;
        }

        public CustomTabsCallbackStub() {
            // Registering the descriptor lets an in-process caller get this object back from
            // queryLocalInterface instead of a proxy.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Uri uri;
            boolean result;
            // Stays null whenever the sender writes a 0 marker in place of the bundle.
            Bundle bundle = null;
            // Each nested test that fails skips to the branch after its closing brace. Code 2
            // reaches the navigation branch at the bottom, code 3 the extra-callback branch, and
            // so on inward to code 6.
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            if (code != 6) {
                                if (code != 1598968902) {
                                    // Unknown codes go to Binder's default handling, which reports
                                    // them as not handled.
                                    return super.onTransact(code, data, reply, flags);
                                }
                                // Descriptor query from the Binder framework; it is answered
                                // without enforceInterface.
                                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                                return true;
                            }
                            // Code 6 reads its fields in the sender's order: relation, Uri marker
                            // and Uri, the boolean, then bundle marker and bundle. Reading any one
                            // out of place shifts every later read.
                            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                            int relation = data.readInt();
                            // Each nullable parcelable is preceded by an int flag: nonzero means
                            // the object follows, 0 means null and nothing more is read for it.
                            if (data.readInt() != 0) {
                                uri = Uri.CREATOR.createFromParcel(data);
                            } else {
                                uri = null;
                            }
                            // The boolean travels as an int; any nonzero value is true.
                            if (data.readInt() != 0) {
                                result = true;
                            } else {
                                result = false;
                            }
                            if (data.readInt() != 0) {
                                bundle = Bundle.CREATOR.createFromParcel(data);
                            }
                            onRelationshipValidation(relation, uri, result, bundle);
                            // Lets the caller's readException see a normal return.
                            reply.writeNoException();
                            return true;
                        }
                        // Code 5 reads a string, then the bundle marker; readString gives null
                        // back when a null string was written.
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String message = data.readString();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        onPostMessage(message, bundle);
                        reply.writeNoException();
                        return true;
                    }
                    // Code 4 reads the bundle as its only argument.
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    onMessageChannelReady(bundle);
                    reply.writeNoException();
                    return true;
                }
                // Code 3 reads the callback name, then the bundle marker.
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String name = data.readString();
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                onExtraCallback(name, bundle);
                reply.writeNoException();
                return true;
            }
            // Code 2 reads the event number, then the bundle marker.
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
            int event = data.readInt();
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            onNavigationEvent(event, bundle);
            reply.writeNoException();
            return true;
        }
    }
}

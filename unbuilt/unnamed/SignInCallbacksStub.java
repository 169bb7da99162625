/*
 * Reads incoming binder transactions by code and passes their decoded Parcel arguments to the
 * matching callback method.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends sj implements SignInCallback {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override // unnamed.sj
    protected boolean O3(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 3 calls onResolutionRequired, 4 onSignOutComplete, 6 onRevokeComplete, 7
        // onSignInSuccess and 8 onEventReceived. Arguments are read in the order the sender wrote
        // them.
        if (i != 3) {
            if (i != 4) {
                if (i != 6) {
                    if (i != 7) {
                        if (i != 8) {
                            // An unknown code returns false and writes no reply.
                            return false;
                        }
                        onEventReceived(uj.a(parcel, p50.CREATOR));
                    } else {
                        onSignInSuccess(uj.a(parcel, Status.CREATOR), uj.a(parcel, GoogleSignInAccount.CREATOR));
                    }
                } else {
                    onRevokeComplete(uj.a(parcel, Status.CREATOR));
                }
            } else {
                onSignOutComplete(uj.a(parcel, Status.CREATOR));
            }
        } else {
            onResolutionRequired(uj.a(parcel, com.google.android.gms.common.b.CREATOR), uj.a(parcel, StatusResult.CREATOR));
        }
        // Every handled code replies with no exception and returns true.
        parcel2.writeNoException();
        return true;
    }
}

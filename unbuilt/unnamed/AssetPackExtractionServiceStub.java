/*
 * Binder stub that routes incoming transactions by code. Code 2 reads a bundle and a callback
 * binder and passes both to handleRequest. Code 3 reads the same layout and passes only the
 * callback to handleCallback. Any other code returns false to mark it unhandled. A callback binder
 * becomes the local object when the same process implements the interface, otherwise it is wrapped
 * in a proxy. A null binder leaves the callback null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * IAssetPackExtractionService.
 *
 */
public abstract class AssetPackExtractionServiceStub extends BinderStubBase implements ExtractionServiceApi {
    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data) {
        ExtractionServiceCallback callback = null;
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            // the bundle is read to advance the parcel but is not passed on
            Bundle bundle = ParcelReader.readTypedObject(data, Bundle.CREATOR);
            IBinder binder = data.readStrongBinder();
            // When no callback binder was written, null is passed on as the callback.
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                // The local-interface lookup only matches an object in the same process; for any
                // other binder, calls go through the proxy.
                if (localInterface instanceof ExtractionServiceCallback) {
                    callback = (ExtractionServiceCallback) localInterface;
                } else {
                    callback = new ExtractionServiceCallbackProxy(binder);
                }
            }
            handleCallback(callback);
        } else {
            Bundle bundle = ParcelReader.readTypedObject(data, Bundle.CREATOR);
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (localInterface instanceof ExtractionServiceCallback) {
                    callback = (ExtractionServiceCallback) localInterface;
                } else {
                    callback = new ExtractionServiceCallbackProxy(binder);
                }
            }
            handleRequest(bundle, callback);
        }
        // Returning true marks codes 2 and 3 as handled.
        return true;
    }
}

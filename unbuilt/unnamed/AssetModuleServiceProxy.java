/*
 * Client side of a binder interface: each method packs its arguments into a Parcel from obtainData
 * and passes it to sendRequest with its own transaction code, using the interface descriptor given
 * to the base class. Every request starts with the pack name and ends with the callback written as
 * a binder. In between come one or two Bundles, or a typed Bundle list and a Bundle. The write
 * order and codes must match what the service side reads, so reordering a write or changing a code
 * breaks that call. No method returns a value itself.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleServiceProxy extends RemoteProxy implements RemoteSessionService {
    AssetModuleServiceProxy(IBinder delegate) {
        super(delegate, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public final void queryWithExtras(String packName, Bundle extraParams, Bundle params, ServiceCallback callback) {
        // Writes the name, the two bundles in parameter order, then the callback; queryWithResult,
        // queryWithOptions and queryAll use the same layout under different codes.
        Parcel request = obtainData();
        request.writeString(packName);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeParcelable(request, params);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(6, request);
    }

    @Override
    public final void queryList(String packName, List<Bundle> bundles, Bundle extraParams, ServiceCallback callback) {
        Parcel request = obtainData();
        request.writeString(packName);
        // The Bundle list is written as a typed list ahead of the single extra Bundle.
        request.writeTypedList(bundles);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(14, request);
    }

    @Override
    public final void queryBasic(String packName, Bundle extraParams, ServiceCallback callback) {
        // Single-bundle form: name, one bundle, then callback. querySimple sends the same layout
        // under another code.
        Parcel request = obtainData();
        request.writeString(packName);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(5, request);
    }

    @Override
    public final void queryWithResult(String packName, Bundle extraParams, Bundle params, ServiceCallback callback) {
        Parcel request = obtainData();
        request.writeString(packName);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeParcelable(request, params);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(9, request);
    }

    @Override
    public final void queryWithOptions(String packName, Bundle extraParams, Bundle params, ServiceCallback callback) {
        Parcel request = obtainData();
        request.writeString(packName);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeParcelable(request, params);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(11, request);
    }

    @Override
    public final void queryAll(String packName, Bundle extraParams, Bundle params, ServiceCallback callback) {
        Parcel request = obtainData();
        request.writeString(packName);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeParcelable(request, params);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(7, request);
    }

    @Override
    public final void querySimple(String packName, Bundle extraParams, ServiceCallback callback) {
        Parcel request = obtainData();
        request.writeString(packName);
        ParcelHelper.writeParcelable(request, extraParams);
        ParcelHelper.writeBinder(request, callback);
        sendRequest(10, request);
    }
}

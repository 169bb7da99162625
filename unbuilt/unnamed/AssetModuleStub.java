/*
 * Turns an IBinder into an IAssetModuleService. A null binder gives null. A binder whose local
 * interface for the service descriptor already implements IAssetModuleService is returned as is.
 * Any other binder is wrapped in a forwarding proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleStub extends BinderStub implements IAssetModuleService {
    public static IAssetModuleService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (localInterface instanceof IAssetModuleService) {
            return (IAssetModuleService) localInterface;
        }
        // Remote binder: talk to it through a proxy
        return new AssetModuleServiceProxy(iBinder);
    }

    protected AssetModuleStub() {
        super(null);
    }
}

/*
 * Task that connects the measurement manager to a proxy for a context and, once connected,
 * initializes that proxy. The parameters are built from the local and remote dynamite module
 * versions, the app info and the extras. Any exception in these steps goes to the manager's error
 * handler instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

final class MeasurementInitTask extends Task {
    final MeasurementManager client;
    final String appId;
    final String appName;
    final Context context;
    final Bundle extras;

    MeasurementInitTask(MeasurementManager measurementManager, String appId, String appName, Context context, Bundle bundle) {
        super(measurementManager, true);
        this.client = measurementManager;
        this.appId = appId;
        this.appName = appName;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        String appIdArg;
        String appNameArg;
        String tagArg;
        try {
            // The id, the name and the manager's tag are passed on only when isValidAppInfo
            // accepts the id and name; otherwise all three are sent as null.
            if (MeasurementManager.isValidAppInfo(this.client, this.appId, this.appName)) {
                String currentAppId = this.appId;
                appNameArg = this.appName;
                tagArg = this.client.tag;
                appIdArg = currentAppId;
            } else {
                appIdArg = null;
                appNameArg = null;
                tagArg = null;
            }
            com.google.android.gms.common.internal.r.j(this.context);
            MeasurementManager manager = this.client;
            // The connection result is stored on the manager, so a null proxy ends the run with a
            // warning and no initialize call.
            manager.proxy = manager.connect(this.context, true);
            if (this.client.proxy == null) {
                Log.w(this.client.tag, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.c(this.context, "com.google.android.gms.measurement.dynamite");
            // The higher of the two versions is sent, with a flag set when the remote version is
            // below the local one: local 5 and remote 3 give 5 and true.
            int i = Math.max(localVersion, remoteVersion);
            MeasurementInitParams params = new MeasurementInitParams(39065L, i, remoteVersion < localVersion, tagArg, appIdArg, appNameArg, this.extras, com.google.android.gms.measurement.internal.o4.a(this.context));
            AppMeasurementProxy appMeasurementProxy = this.client.proxy;
            com.google.android.gms.common.internal.r.j(appMeasurementProxy);
            appMeasurementProxy.initialize(ObjectWrapper.wrap(this.context), params, this.timestamp);
        } catch (Exception e) {
            // handleError receives the exception with true and false, and the run ends there.
            this.client.handleError(e, true, false);
        }
    }
}

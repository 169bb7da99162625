/*
 * Task that, when run, reports an activity's destroy event, together with the task's elapsed time,
 * to the measurement proxy held by the observer's host.
 */
package unnamed;

import android.app.Activity;

final class ActivityDestroyTask extends Task {
    final Activity activity;
    final ActivityLifecycleObserver host;

    ActivityDestroyTask(ActivityLifecycleObserver activityLifecycleObserver, Activity activity) {
        super(activityLifecycleObserver.host, true);
        this.host = activityLifecycleObserver;
        this.activity = activity;
    }

    @Override
    final void run() {
        AppMeasurementProxy appMeasurementProxy = this.host.host.proxy;
        com.google.android.gms.common.internal.r.j(appMeasurementProxy);
        // The activity is wrapped with ObjectWrapper before it is handed to the proxy.
        appMeasurementProxy.onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.elapsedTime);
    }
}

/*
 * Task that forwards an activity-started event to the measurement service of the owner's host.
 * runTask reads the service at run time, fails through Preconditions if it is null, and passes the
 * wrapped activity together with the elapsedRealtime value inherited from Task.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

final class ActivityStartedTask extends Task {
    final ActivityLifecycleObserver owner;

    ActivityStartedTask(ActivityLifecycleObserver activityLifecycleObserver, Activity activity) {
        super(activityLifecycleObserver.host, true);
        this.owner = activityLifecycleObserver;
        this.activity = activity;
    }

    final Activity activity;

    @Override
    final void runTask() {
        AppMeasurementProxy proxy = this.owner.host.service;
        Preconditions.checkNotNull(proxy);
        proxy.onActivityStarted(ObjectWrapper.wrap(this.activity), this.elapsedRealtime);
    }
}

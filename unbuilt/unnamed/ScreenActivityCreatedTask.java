/*
 * Forwards an activity-created event to the host's measurement proxy. It keeps only one nested
 * bundle from the extras and passes along the task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

final class ScreenActivityCreatedTask extends Task {
    final ActivityLifecycleObserver owner;
    final Bundle extras;
    final Activity activity;

    ScreenActivityCreatedTask(ActivityLifecycleObserver owner, Bundle extras, Activity activity) {
        // Runs for owner's host, with true passed to the Task constructor.
        super(owner.host, true);
        this.owner = owner;
        this.extras = extras;
        this.activity = activity;
    }

    @Override
    final void execute() {
        Bundle source;
        if (this.extras != null) {
            // Only the screen service entry is passed on
            Bundle out = new Bundle();
            if (this.extras.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.extras.get("com.google.app_measurement.screen_service");
                // The entry is copied only if it is a Bundle. Any other value is dropped, and the
                // bundle sent on is then empty.
                if (obj instanceof Bundle) {
                    out.putBundle("com.google.app_measurement.screen_service", (Bundle)obj);
                }
            }
            source = out;
        } else {
            // No extras means null is sent on, not an empty bundle.
            source = null;
        }
        AppMeasurementProxy safePackage = this.owner.host.measurementProxy;
        com.google.android.gms.common.internal.r.j(safePackage);
        // The activity is sent wrapped by ObjectWrapper.wrap, together with the timestamp the Task
        // supplies.
        safePackage.onActivityCreated(ObjectWrapper.wrap(this.activity), source, this.timestamp);
    }
}

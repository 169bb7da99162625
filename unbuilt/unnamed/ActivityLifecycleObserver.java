/*
 * Forwards every activity lifecycle callback to the MeasurementManager host by wrapping it in a
 * task object and submitting that task. Only onActivitySaveInstanceState waits for a result,
 * because Android reads outState once the callback returns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    final MeasurementManager host;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.host.submit(new ActivityPauseTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.host.submit(new ActivityStopTask(this, activity));
    }

    ActivityLifecycleObserver(MeasurementManager host) {
        this.host = host;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.host.submit(new ScreenActivityCreatedTask(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.host.submit(new ActivityResumeTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        this.host.submit(new ActivityDestroyTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.host.submit(new ActivityStartTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The receiver goes into the task so the saved bundle can be handed back to this callback.
        BundleResultReceiver receiver = new BundleResultReceiver();
        this.host.submit(new ActivitySaveStateTask(this, activity, receiver));
        // Waits up to 50 ms for the saved state.
        Bundle saved = receiver.awaitBundle(50L);
        // A null result leaves outState unchanged, so a missing bundle costs only the wait.
        if (saved != null) {
            outState.putAll(saved);
        }
    }
}

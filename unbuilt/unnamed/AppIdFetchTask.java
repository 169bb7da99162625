/*
 * Task that asks the owner's measurement service for the app ID and delivers the answer to the
 * callback, or null on failure.
 */
package unnamed;

final class AppIdFetchTask extends Task {
    final MeasurementManager owner;
    final AppIdCallback callback;

    AppIdFetchTask(MeasurementManager owner, AppIdCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    final void fetchAppId() {
        AppMeasurementProxy y = owner.service;
        com.google.android.gms.common.internal.r.j(y);
        ((AppMeasurementProxy) y).getGmpAppId(callback);
    }

    @Override
    protected final void onFailure() {
        // Failure still answers the callback, with null, so callers must accept a null ID.
        callback.onResult(null);
    }
}

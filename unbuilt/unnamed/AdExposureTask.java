/*
 * Task that reports the start of exposure for one ad unit to the manager's measurement service,
 * stamped with the task's inherited timestamp.
 */
package unnamed;

final class AdExposureTask extends Task {
    final String adUnitId;
    final MeasurementManager manager;

    AdExposureTask(MeasurementManager manager, String adUnitId) {
        super(manager, true);
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    final void execute() {
        MeasurementManager manager = this.manager;
        // The service is read when the task executes, not when it is created.
        AppMeasurementProxy appMeasurementProxy = manager.service;
        com.google.android.gms.common.internal.r.j(appMeasurementProxy);
        ((AppMeasurementProxy) appMeasurementProxy).beginAdUnitExposure(this.adUnitId, this.timestamp);
    }
}

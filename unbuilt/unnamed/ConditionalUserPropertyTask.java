/*
 * Task that passes a bundle of conditional user-property values to the manager's measurement
 * service, together with the timestamp inherited from Task. The service is read only when the task
 * runs, and Preconditions fails if it is null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

final class ConditionalUserPropertyTask extends Task {
    final MeasurementManager client;

    ConditionalUserPropertyTask(MeasurementManager manager, Bundle bundle) {
        super(manager, true);
        this.client = manager;
        this.properties = bundle;
    }

    final Bundle properties;

    @Override
    final void runTask() {
        AppMeasurementProxy proxy = this.client.service;
        Preconditions.checkNotNull(proxy);
        proxy.setConditionalUserProperty(this.properties, this.timestamp);
    }
}

/*
 * Keeps every placed alert in insertion order and exposes at most one of them as the active
 * listener. update wraps an alert with its duration and track index in a placement, appends it,
 * and gives the alert a handle. The first alert added while nothing is active becomes active at
 * once. Calling remove on that handle goes back through register, which drops every entry for that
 * alert; if it was the active one, the oldest remaining entry takes its place.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AlertManager implements ListenerRegistry {
    /**
     * Holds every added entry, the active one included, until register drops it; index 0 is the
     * one promoted when the active alert goes.
     */
    private final List<ContainerComponent.PlacedComponent<Resettable>> alerts = new ArrayList();
    private final ArrayList<ContainerComponent.PlacedComponent<Resettable>> activeAlerts = new ArrayList<>();

    @Override
    public void register(Resettable alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        // Matches by identity, so an alert added twice loses both of its entries here.
        CollectionsKt.removeAll(this.alerts, new AlertMatcher(alert));
        if (!this.activeAlerts.isEmpty() && this.activeAlerts.get(0).getComponent() == alert) {
            if (this.alerts.size() > 0) {
                this.activeAlerts.set(0, this.alerts.get(0));
            } else {
                this.activeAlerts.remove(0);
            }
        }
    }

    @Override
    public Collection<ContainerComponent.PlacedComponent<Resettable>> getListeners() {
        return this.activeAlerts;
    }

    @Override
    public void update(int duration, int trackIndex, Resettable resettable) {
        Intrinsics.checkNotNullParameter(resettable, "alert");
        ContainerComponent.PlacedComponent<Resettable> placed = new ContainerComponent.PlacedComponent<>(resettable, new ContainerComponent.Placement(duration, trackIndex));
        this.alerts.add(placed);
        resettable.setHandle(new AlertHandle(this, resettable));
        if (this.activeAlerts.isEmpty()) {
            this.activeAlerts.add(placed);
        }
    }

    public static final class AlertHandle implements Removable {
        private final Resettable alert;
        private final ListenerRegistry manager;

        public AlertHandle(ListenerRegistry alertManager, Resettable alert) {
            Intrinsics.checkNotNullParameter(alertManager, "alertManager");
            Intrinsics.checkNotNullParameter(alert, "alert");
            this.manager = alertManager;
            this.alert = alert;
        }

        @Override // unnamed.Removable
        public void remove() {
            this.manager.register(this.alert);
        }
    }
}

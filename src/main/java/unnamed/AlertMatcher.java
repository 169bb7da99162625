/*
 * Kotlin predicate that tells whether a placed entry holds exactly the given alert; AlertManager
 * uses it to remove entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlertMatcher extends Lambda<Boolean> implements Function1<ContainerComponent.PlacedComponent<Resettable>, Boolean> {
    final Resettable alert;

    AlertMatcher(Resettable alert) {
        super(1);
        this.alert = alert;
    }

    @Override
    public final Boolean invoke(ContainerComponent.PlacedComponent<Resettable> placedComponent) {
        Intrinsics.checkNotNullParameter(placedComponent, "");
        // Compares with == rather than equals, so only the same instance matches.
        return Boolean.valueOf(placedComponent.getComponent() == this.alert);
    }
}

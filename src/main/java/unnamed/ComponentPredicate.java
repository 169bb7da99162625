/*
 * Kotlin one-argument predicate that matches a placed component whose wrapped component is the
 * exact instance given at construction. ContainerComponent.removeComponent passes it to removeAll.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComponentPredicate extends Lambda<Boolean> implements Function1<ContainerComponent.PlacedComponent<UiComponent>, Boolean> {
    final UiComponent component;

    ComponentPredicate(UiComponent component) {
        super(1);
        this.component = component;
    }

    @Override
    public final Boolean invoke(ContainerComponent.PlacedComponent<UiComponent> it) {
        Intrinsics.checkNotNullParameter(it, "");
        // Compares by reference rather than equals, so only that one instance matches, and it
        // matches every entry holding it.
        return Boolean.valueOf(it.getComponent() == this.component);
    }
}

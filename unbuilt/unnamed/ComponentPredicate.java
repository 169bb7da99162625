package unnamed;

import kotlin.jvm.internal.Lambda;

final class ComponentPredicate extends Lambda<Boolean> implements fl0<ContainerComponent.PlacedComponent<UiComponent>, Boolean> {
    final UiComponent component;

    ComponentPredicate(UiComponent component) {
        super(1);
        this.component = component;
    }

    @Override
    public final Boolean n(ContainerComponent.PlacedComponent<UiComponent> it) {
        dm0.e(it, "");
        return Boolean.valueOf(it.getComponent() == this.component);
    }
}

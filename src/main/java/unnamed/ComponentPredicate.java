package unnamed;

final class ComponentPredicate extends LambdaBase<Boolean> implements fl0<ContainerComponent.PlacedComponent<UiComponent>, Boolean> {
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

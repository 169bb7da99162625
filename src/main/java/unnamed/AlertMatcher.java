package unnamed;

final class AlertMatcher extends LambdaBase<Boolean> implements Function1<ContainerComponent.PlacedComponent<Resettable>, Boolean> {
    final Resettable alert;

    AlertMatcher(Resettable alert) {
        super(1);
        this.alert = alert;
    }

    @Override
    public final Boolean invoke(ContainerComponent.PlacedComponent<Resettable> placedComponent) {
        Intrinsics.checkNotNullParameter(placedComponent, "");
        return Boolean.valueOf(placedComponent.getComponent() == this.alert);
    }
}

package unnamed;

/**
 * Last tie breaker: larger regions by device count first. It uses no stats, so it is a single
 * shared instance.
 */
final class RegionSizeSort extends LambdaBase<Comparable<?>> implements
        UnaryFunction<ContainerComponent.PlacedComponent<UiElement>, Comparable<?>> {

  public static final RegionSizeSort INSTANCE = new RegionSizeSort();

  RegionSizeSort() {
    super(1);
  }

  @Override
  public final Comparable<?> invoke(ContainerComponent.PlacedComponent<UiElement>
                                            item) {
    UiElement component;
    RegionPanel.RegionItem regionItem;
    Region region;
    NullChecks.checkParameter(item, "it");

    component = item.getComponent();

    if (component instanceof RegionPanel.RegionItem) {
      regionItem = (RegionPanel.RegionItem) component;
    } else {
      regionItem = null;
    }

    // A non-region component gets 0, which puts it after every real region.
    long result = 0;

    if (regionItem != null) {
      region = regionItem.getRegion();

      if (region != null) {
        result = -region.getDeviceCount();
      }
    }

    return Long.valueOf(result);
  }
}

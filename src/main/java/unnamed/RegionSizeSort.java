/*
 * Last sort key, which decides only when every earlier key ties: the region's device count,
 * negated as a Long so that bigger regions come first. Rows that are not region items get 0L.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegionSizeSort extends Lambda<Comparable<?>> implements
        Function1<ContainerComponent.PlacedComponent<UiElement>, Comparable<?>> {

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
    Intrinsics.checkNotNullParameter(item, "it");

    component = item.getComponent();

    if (component instanceof RegionPanel.RegionItem) {
      regionItem = (RegionPanel.RegionItem) component;
    } else {
      regionItem = null;
    }

    long result = 0;

    if (regionItem != null) {
      region = regionItem.getRegion();

      if (region != null) {
        // For example, 5000 devices gives -5000, which sorts ahead of a 2000-device region at
        // -2000.
        result = -region.getDeviceCount();
      }
    }

    return Long.valueOf(result);
  }
}

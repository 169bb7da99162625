package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.EnumMap;

/**
 * Second sort key: the destroyed share of the region's devices, negated so higher shares sort
 * first.
 */
final class SecondRateSort extends Lambda<Comparable<?>> implements
        Function1<ContainerComponent.PlacedComponent<UiElement>, Comparable<?>> {

  final EnumMap<Region, RegionData> regionsData;

  SecondRateSort(EnumMap<Region, RegionData> regionsData) {
    super(1);
    this.regionsData = regionsData;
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

    if (regionItem != null) {
      region = regionItem.getRegion();

      if (region != null) {
        Float result = null;

        // Игнорируем значения <1%
        RegionData counts = (RegionData) regionsData.get(region);
        if (counts != null) {
          float destroyedPercent =
                  (float) counts.getDestroyed() / (float) region.getDeviceCount();
          // Destroyed shares below 1% count as 0, so such regions tie on this key and fall through
          // to the next one.
          result = destroyedPercent < 0.01 ? 0.0F : -destroyedPercent;
        }

        return (Comparable<?>) (result != null ? result : 0.0F);
      }
    }

    return Float.valueOf(0.0F);
  }
}

/*
 * First sort key for region rows: the infected share of a region's devices, negated so higher
 * shares sort first, with shares below 1% clamped to 0. Rows that are not region items and regions
 * with no entry in the map get 0.0F, so they tie with the small shares.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.EnumMap;

final class FirstRateSort extends Lambda<Comparable<?>> implements
        Function1<ContainerComponent.PlacedComponent<UiElement>, Comparable<?>> {

  /**
   * Region counts read at sort time; RegionColumn passes the same map to every sort key it builds
   * in one refresh.
   */
  final EnumMap<Region, RegionData> regionsData;

  FirstRateSort(EnumMap<Region, RegionData> regionsData) {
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
          // Float division. For example, 30 infected of 1000 devices gives 0.03, which is returned
          // as -0.03, while 5 of 1000 gives 0.005, which is returned as 0.
          float infectedPercent =
                  (float) counts.getInfected() / (float) region.getDeviceCount();
          result = infectedPercent < 0.01 ? 0.0F : -infectedPercent;
        }

        return (Comparable<?>) (result != null ? result : 0.0F);
      }
    }

    return Float.valueOf(0.0F);
  }
}

/*
 * Breaks ties left by both share keys and the infected count by comparing the total number of
 * affected devices. Rows that are not region items and regions missing from the map get 0L, the
 * same value as a region with nothing affected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.EnumMap;

/**
 * Fourth sort key: destroyed plus infected devices, negated so larger totals sort first.
 */
final class TotalValueSort extends Lambda<Comparable<?>> implements
        Function1<ContainerComponent.PlacedComponent<UiElement>, Comparable<?>> {

  /**
   * The same counts map that the other keys receive in one refresh.
   */
  final EnumMap<Region, RegionData> regionsData;

  TotalValueSort(EnumMap<Region, RegionData> regionsData) {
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
        Long result = null;

        RegionData counts = (RegionData) regionsData.get(region);

        if (counts != null) {
          // For example, 30 destroyed and 50 infected give -80, which sorts ahead of a region at
          // -60. Two regions tied at 50 infected on the previous key are split here by their
          // destroyed counts.
          result = -(counts.getDestroyed() + counts.getInfected());
        }

        if (result != null) {
          return result;
        }
      }
    }

    // The fallback is a Long so it compares with the region totals above.
    return Long.valueOf(0L);
  }
}

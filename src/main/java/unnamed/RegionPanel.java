/*
 * Screen that lists every Region as a row showing its infected and destroyed device shares. The
 * constructor creates one RegionItem per Region, stacks the items in a vertical RegionColumn and
 * builds the screen table, whose layout reads the paddings and the column back through the static
 * getters. updateRegions pushes new counts into the rows and then re-sorts the column so the most
 * affected regions come first. Each RegionItem's counter label is set by RegionItemLayout while
 * that item is being built.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RegionPanel extends Screen2 {

  /**
   * Height of the regions header texture; the scroll area is offset by this amount.
   */
  private final int topPadding;
  /**
   * Height of the separator texture. Only half of it is subtracted from the scroll height.
   */
  private final int bottomPadding;
  /**
   * Holds one row per Region. It is keyed by the enum, so iteration follows the order in which the
   * constants are declared.
   */
  private final EnumMap<Region, RegionItem> regionItems;
  private final RegionColumn regionList;
  private final ContainerComponent layout;

  public RegionPanel(AtlasTextures assets, VirusTextures virusAssets,
                     LocalizedTexts virusLang, int height) {
    Region[] regions;
    EnumMap map;

    Intrinsics.checkNotNullParameter(assets, "assets");
    Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
    Intrinsics.checkNotNullParameter(virusLang, "virusLang");

    topPadding = virusAssets.getRegionsHeader().getRegionHeight();
    bottomPadding = virusAssets.getSeparator().getRegionHeight();

    regions = Region.values();
    map = new EnumMap<>(Region.class);
    // EnumMap keeps its keys in ordinal order, so the column starts in Region declaration order
    // and keeps it until the first updateRegions sorts it.
    for (Region region : regions) {
      RegionItem regionItem = new RegionItem(assets, virusAssets,
              virusLang, region);
      Pair pair = TuplesKt.to(region, regionItem);
      map.put(pair.getFirst(), pair.getSecond());
    }

    regionItems = map;

    // This is the same height RegionsScreenLayout gives the scroll area. For example, a height of
    // 1280 with a 100 px header and a 40 px separator gives 1280 - 100 - 20 = 1160.
    RegionColumn column = new RegionColumn(720,
            height - topPadding - bottomPadding / 2);

    for (Map.Entry<Region, RegionItem> entry : regionItems.entrySet()) {
      RegionItem item = entry.getValue();
      Intrinsics.checkNotNullExpressionValue(item, "regionItem");
      LinearGroup.add(column, 0, item, 1, null);
    }

    // regionList and both paddings are set before this panel is passed to RegionsScreenLayout
    // below, which reads them through the static getters.
    regionList = column;

    layout = TableDslKt.table(720, height, new RegionsScreenLayout(
            virusAssets, this, height, assets, virusLang));
  }

  public static final int getTopPadding(RegionPanel panel) {
    return panel.topPadding;
  }

  public static final RegionColumn getRegionList(RegionPanel panel) {
    return panel.regionList;
  }

  public static final int getBottomPadding(RegionPanel panel) {
    return panel.bottomPadding;
  }

  @Override
  protected ContainerComponent getLayout() {
    return layout;
  }

  /**
   * Rows for regions missing from regionsData keep their previous bars and text, but they still
   * take part in the re-sort and get each key's fallback value. The device total comes from the
   * counts' own region, not from the map key.
   */
  public final void updateRegions(EnumMap<Region, RegionData> regionsData) {
    Intrinsics.checkNotNullParameter(regionsData, "regionsData");

    Iterator iterator = regionsData.entrySet().iterator();

    while (iterator.hasNext()) {
      RegionItem regionItem;
      Map.Entry<Region, RegionData> entry = (Map.Entry) iterator.next();
      Region region = entry.getKey();
      RegionData counts = (RegionData) entry.getValue();

      regionItem = regionItems.get(region);

      if (regionItem == null) {
        continue;
      }

      regionItem.updateCounts(counts.getDestroyed(), counts.getInfected(),
              counts.getRegion().getDeviceCount());
    }

    // Sorting runs after all rows have been updated. It reads regionsData rather than the rows, so
    // the order reflects the same snapshot.
    regionList.refreshRegions(regionsData);
  }

  /**
   * Vertical list of RegionItem rows that can reorder itself from infection data.
   */
  static final class RegionColumn extends LinearGroup {

    public RegionColumn(int width, int height) {
      super(width, height, Orientation.VERTICAL,
              new ArrayList<>());
    }

    public final void refreshRegions(EnumMap<Region, RegionData>
                                             regionsData) {
      Intrinsics.checkNotNullParameter(regionsData, "regionsData");

      List<ContainerComponent.PlacedComponent<Batch>> components =
              getComponents();
      // Keys in priority order: infected share, destroyed share, infected count, destroyed plus
      // infected, then region size; a later key only breaks ties of earlier ones.
      Function1[] comparisons = new Function1[] {new FirstRateSort(regionsData), new SecondRateSort(regionsData), new FirstValueSort(regionsData), new TotalValueSort(regionsData), RegionSizeSort.INSTANCE};

      // compareBy evaluates the keys in array order and moves to the next key only when the
      // earlier ones compare equal. Every key is negated, so ascending order puts larger values
      // first. For example, two regions that are both under 1% infected tie on the first key and
      // are then ordered by destroyed share.
      Comparator comparator = ComparisonsKt.compareBy(Arrays.copyOf(comparisons,
              comparisons.length));

      ListUtils.sortWith((List) components, comparator);
    }
  }

  /**
   * One region row. It holds its region, two progress bars that share one texture, and the counter
   * label that its layout fills in.
   */
  static final class RegionItem extends Screen2 {

    private final LocalizedTexts virusLang;
    private final Region region;
    private final com.badlogic.gdx.graphics.g2d.TextureRegion icon;
    private final ProgressBar barLeft;
    private final ProgressBar barRight;
    private final ContainerComponent layout;
    private TextLabel counterText;

    public RegionItem(AtlasTextures assets, VirusTextures virusAssets,
                      LocalizedTexts virusLang, Region region) {
      Intrinsics.checkNotNullParameter(assets, "assets");
      Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
      Intrinsics.checkNotNullParameter(virusLang, "virusLang");
      Intrinsics.checkNotNullParameter(region, "region");

      this.virusLang = virusLang;
      this.region = region;
      // The same texture serves as the row icon and as the texture of both bars.
      this.icon = virusAssets.getRegionsProgressBar();
      this.barLeft = new ProgressBar(icon, 0.0F, 2, null);
      this.barRight = new ProgressBar(icon, 0.0F, 2, null);

      // This item is passed to RegionItemLayout, which reads the region, icon, bars and virusLang
      // through the static accessors, so those fields are assigned before this line.
      layout = TableDslKt.table(720, 86, new RegionItemLayout(virusAssets, this, assets));
    }

    public static final com.badlogic.gdx.graphics.g2d.TextureRegion getIcon(RegionItem regionItem) {
      return regionItem.icon;
    }

    public static final ProgressBar getBarRight(RegionItem regionItem) {
      return regionItem.barRight;
    }

    public static final ProgressBar getBarLeft(RegionItem regionItem) {
      return regionItem.barLeft;
    }

    public static final LocalizedTexts getVirusLang(RegionItem regionItem) {
      return regionItem.virusLang;
    }

    public static final void setCounterText(RegionItem regionItem, TextLabel counterText) {
      regionItem.counterText = counterText;
    }

    public final Region getRegion() {
      return region;
    }

    @Override
    protected ContainerComponent getLayout() {
      return layout;
    }

    /**
     * usage is the region's device total. infected and destroyed are turned into shares of it,
     * both for the bars and for the formatted strings.
     */
    public final void updateCounts(long destroyed, long infected, long
            usage) {
      barRight.setProgress((float)infected / (float)usage);
      // The left bar is drawn past the right one, so it covers destroyed plus infected; for
      // example 30 infected and 20 destroyed of 100 gives right 0.3 and left 0.5.
      barLeft.setProgress((float)destroyed / (float)usage + barRight.getProgress());

      String infectedStr = CountFormatter.formatShare(infected, usage);
      String destroyedStr = CountFormatter.formatShare(destroyed, usage);

      // Devices neither destroyed nor infected, e.g. 100 - 20 - 30 = 50.
      long remains = usage - destroyed;
      remains = remains - infected;

      String remainsStr = CountFormatter.formatShare(remains, usage);
      String totalStr = CountFormatter.formatTotal(usage);

      String text = virusLang.devicesStatus(infectedStr, destroyedStr,
              remainsStr, totalStr);

      // counterText is set during construction by RegionItemLayout. If it is still null here, the
      // code throws the uninitialized-property exception instead of a plain NullPointerException.
      TextLabel label = counterText;

      if (label == null) {
        Intrinsics.throwUninitializedPropertyAccessException("counterText");
        throw null;
      }

      label.setText(text);
    }

  }
}

/*
 * Builds the contents of one region row: the background, the region name, a nested table of rate
 * icons, a tinted icon, the two progress bars and an empty counter label. The new counter label is
 * handed back to the RegionItem through setCounterText, and that is what later lets updateCounts
 * write its text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegionItemLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {

  final VirusTextures virusAssets;
  final RegionPanel.RegionItem regionItem;
  final AtlasTextures assets;

  RegionItemLayout(VirusTextures virusAssets, RegionPanel.RegionItem regionItem, AtlasTextures assets) {
    super(1);
    this.virusAssets = virusAssets;
    this.regionItem = regionItem;
    this.assets = assets;
  }

  public final void configure(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");

    ImageLayoutBuilder.addImage(layout, -2147483647, -2147483647,
            virusAssets.getRegionsBackground(), null, 8, (Object)null);

    // Looks up the localized name by region. A missing entry shows the literal text "null" instead
    // of failing.
    Object text = RegionPanel.RegionItem.getVirusLang(regionItem).getRegionNames().get(regionItem.getRegion());

    if (text == null) {
      text = "null";
    }

    TextBuilder.addText(layout, 20, 6,
            450, 25, assets.getFont25b(), (String)text,
            RegionNameStyle.INSTANCE);

    TableDslKt.addTable(layout, 510, 8, 140, 30,
            new RegionRatesLayout(virusAssets, regionItem));

    // The icon is built from the same texture the item uses for its bars, and it is tinted with
    // the palette's main color.
    TextureComponent iconImage = ImageLayoutBuilder.createImage(RegionPanel.RegionItem.getIcon(regionItem),
            null, 2, (Object)null);

    Palette palette = Palette.INSTANCE;
    TintedLayout.add(layout, -2147483647, -2147483647, iconImage, palette.getMainColor());

    // The destroyed bar goes before the infected bar, so the shorter infected part is drawn over
    // the longer left bar.
    TintedLayout.add(layout, -2147483647, -2147483647,
            RegionPanel.RegionItem.getBarLeft(regionItem), palette.getDestroyedColor());

    TintedLayout.add(layout, -2147483647, -2147483647,
            RegionPanel.RegionItem.getBarRight(regionItem), palette.getInfectedColor());

    // Starts empty. Its width is the row width minus 40, so in the 720-wide row table it is 680.
    TextLabel counterText = TextBuilder.addText(layout, -2147483647, 53,
            layout.getWidth() - 40, 25, assets.getFont25t(), "",
            CounterTextStyle.INSTANCE);

    // This must happen before the first updateCounts call, which throws if the label has not been
    // set.
    RegionPanel.RegionItem.setCounterText(regionItem, counterText);
  }

  @Override
  public Unit invoke(ContainerComponent.Builder layout) {
    configure(layout);
    return Unit.INSTANCE;
  }
}

/*
 * Assembles the whole regions screen: the header texture with its contents at 0,0, the scrollable
 * region column offset by the header height, and the separator image. The scroll viewport uses the
 * same height formula as the column built in the RegionPanel constructor, so the column and the
 * viewport have equal heights.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegionsScreenLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {

  final VirusTextures virusAssets;
  final RegionPanel regionPanel;
  final int height;
  final AtlasTextures assets;
  final LocalizedTexts virusLang;

  RegionsScreenLayout(VirusTextures virusAssets, RegionPanel regionPanel, int height,
                      AtlasTextures assets, LocalizedTexts virusLang) {
    super(1);
    this.virusAssets = virusAssets;
    this.regionPanel = regionPanel;
    this.height = height;
    this.assets = assets;
    this.virusLang = virusLang;
  }

  public final void configure(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");

    TableDslKt.addTableWithBackground(layout, 0, 0,
            virusAssets.getRegionsHeader(), new RegionsHeaderLayout(assets, virusLang,
                            virusAssets));

    // The scroll handle texture is applied by ScrollConfig.
    ScrollLayout.addScrollable(layout, 0, RegionPanel.getTopPadding(regionPanel), layout.getWidth(),
            height - RegionPanel.getTopPadding(regionPanel) -
                    RegionPanel.getBottomPadding(regionPanel) / 2, RegionPanel.getRegionList(regionPanel),
            new ScrollConfig(virusAssets));
    ImageLayoutBuilder.addImage(layout, -2147483647, -2147483646,
            virusAssets.getSeparator(), null,
            8, (java.lang.Object)null);
  }

  @Override
  public Unit invoke(ContainerComponent.Builder layout) {
    configure(layout);
    return Unit.INSTANCE;
  }
}

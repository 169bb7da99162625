/*
 * Lays out the three rate header icons for internet freedom, innovation and cybersecurity inside
 * the header's nested table. RegionRatesLayout adds each region's rate images in the same order
 * with the same placement arguments, in a table of the same size at the same x, so each region's
 * rate lines up under its header icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderRatesLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {

  /**
   * Source of the three header textures, read each time configure runs.
   */
  final VirusTextures virusAssets;

  HeaderRatesLayout(VirusTextures virusAssets) {
    super(1);
    this.virusAssets = virusAssets;
  }

  public final void configure(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");

    ImageLayoutBuilder.addImage(layout, Integer.MIN_VALUE, -2147483647,
            virusAssets.getRegionsHeaderInternetFreedom(), null, 8, (Object)null);

    ImageLayoutBuilder.addImage(layout, -2147483647, -2147483647,
            virusAssets.getRegionsHeaderInnovation(), null, 8, (Object)null);

    ImageLayoutBuilder.addImage(layout, -2147483646, -2147483647,
            virusAssets.getRegionsHeaderCybersecurity(), null, 8, (Object)null);
  }

  @Override
  public Unit invoke(ContainerComponent.Builder layout) {
    configure(layout);
    return Unit.INSTANCE;
  }
}

/*
 * Places a region's three rate images, for internet freedom, innovation and cybersecurity, each
 * looked up by the region's rate value in virusAssets.getRegionRates(). The order and placement
 * match HeaderRatesLayout, so each image sits under its header icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegionRatesLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {

  final VirusTextures virusAssets;
  final RegionPanel.RegionItem regionItem;

  RegionRatesLayout(VirusTextures virusAssets, RegionPanel.RegionItem regionItem) {
    super(1);
    this.virusAssets = virusAssets;
    this.regionItem = regionItem;
  }

  public final void configure(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");

    Object rateInternetFreedom = virusAssets.getRegionRates().get(regionItem.getRegion().getInternetFreedomRate());
    // A rate value with no texture in the map throws NullPointerException here, so every rate
    // level a region can report needs an entry in that map.
    Intrinsics.checkNotNull(rateInternetFreedom);

    Intrinsics.checkNotNullExpressionValue(rateInternetFreedom, "virusAssets.regionRates[\u2026on.internetFreedomRate]!!");

    ImageLayoutBuilder.addImage(layout, Integer.MIN_VALUE, -2147483647,
            (com.badlogic.gdx.graphics.g2d.TextureRegion) rateInternetFreedom, null, 8, (Object)null);

    // Same lookup and null check as above, this time for the innovation rate.
    Object rateInnovation = virusAssets.getRegionRates().get(regionItem.getRegion().getInnovationRate());
    Intrinsics.checkNotNull(rateInnovation);

    Intrinsics.checkNotNullExpressionValue(rateInnovation, "virusAssets.regionRates[region.innovationRate]!!");

    ImageLayoutBuilder.addImage(layout, -2147483647, -2147483647,
            (com.badlogic.gdx.graphics.g2d.TextureRegion) rateInnovation, null, 8, (Object)null);

    // Same lookup again for cybersecurity, which is added last and takes the third position.
    Object rateCybersecurity = virusAssets.getRegionRates().get(regionItem.getRegion().getCybersecurityRate());
    Intrinsics.checkNotNull(rateCybersecurity);

    Intrinsics.checkNotNullExpressionValue(rateCybersecurity, "virusAssets.regionRates[\u2026gion.cybersecurityRate]!!");

    ImageLayoutBuilder.addImage(layout, -2147483646, -2147483647,
            (com.badlogic.gdx.graphics.g2d.TextureRegion) rateCybersecurity, null, 8, (Object)null);
  }

  @Override
  public Unit invoke(ContainerComponent.Builder layout) {
    configure(layout);
    return Unit.INSTANCE;
  }
}

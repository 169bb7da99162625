package unnamed;

/**
 * Builds the three rate icons for a region: internet freedom, innovation, cybersecurity.
 */
final class RegionRatesLayout extends LambdaBase<UnitValue> implements UnaryFunction<ContainerComponent.Builder, UnitValue> {

  final VirusTextures virusAssets;
  final RegionPanel.RegionItem regionItem;

  RegionRatesLayout(VirusTextures virusAssets, RegionPanel.RegionItem regionItem) {
    super(1);
    this.virusAssets = virusAssets;
    this.regionItem = regionItem;
  }

  public final void configure(ContainerComponent.Builder layout) {
    NullChecks.checkParameter(layout, "$this$layout");

    // The region's rate value picks a texture from regionRates; a rate without a texture fails
    // here with a null check.
    Object rateInternetFreedom = virusAssets.getRegionRates().get(regionItem.getRegion().getInternetFreedomRate());
    NullChecks.checkNotNull(rateInternetFreedom);

    NullChecks.checkExpression(rateInternetFreedom, "virusAssets.regionRates[\u2026on.internetFreedomRate]!!");

    // The first two arguments look like positions in a sequence starting at Integer.MIN_VALUE; the
    // icons after this one use the next values, which keeps them in order.
    ImageLayoutBuilder.addImage(layout, Integer.MIN_VALUE, -2147483647,
            (com.badlogic.gdx.graphics.g2d.i) rateInternetFreedom, null, 8, (Object)null);

    Object rateInnovation = virusAssets.getRegionRates().get(regionItem.getRegion().getInnovationRate());
    NullChecks.checkNotNull(rateInnovation);

    NullChecks.checkExpression(rateInnovation, "virusAssets.regionRates[region.innovationRate]!!");

    ImageLayoutBuilder.addImage(layout, -2147483647, -2147483647,
            (com.badlogic.gdx.graphics.g2d.i) rateInnovation, null, 8, (Object)null);

    Object rateCybersecurity = virusAssets.getRegionRates().get(regionItem.getRegion().getCybersecurityRate());
    NullChecks.checkNotNull(rateCybersecurity);

    NullChecks.checkExpression(rateCybersecurity, "virusAssets.regionRates[\u2026gion.cybersecurityRate]!!");

    ImageLayoutBuilder.addImage(layout, -2147483646, -2147483647,
            (com.badlogic.gdx.graphics.g2d.i) rateCybersecurity, null, 8, (Object)null);
  }

  @Override
  public UnitValue invoke(ContainerComponent.Builder layout) {
    configure(layout);
    return UnitValue.INSTANCE;
  }
}

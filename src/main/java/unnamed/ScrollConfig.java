package unnamed;

/**
 * Gives the region scroll list the scroll handle texture from virusAssets.
 */
final class ScrollConfig extends LambdaBase<UnitValue> implements UnaryFunction<ScrollContainer2.ScrollContainerBuilder, UnitValue> {

  final VirusTextures virusAssets;

  ScrollConfig(VirusTextures virusAssets) {
    super(1);
    this.virusAssets = virusAssets;
  }

  public final void configure(ScrollContainer2.ScrollContainerBuilder sb) {
    NullChecks.checkParameter(sb, "$this$scrollable");
    ScrollContainer2.ScrollContainerBuilder.setScrollHandle(sb,
            virusAssets.getScrollHandle(), null, 2, (Object)null);
  }

  @Override
  public UnitValue invoke(ScrollContainer2.ScrollContainerBuilder sb) {
    configure(sb);
    return UnitValue.INSTANCE;
  }
}

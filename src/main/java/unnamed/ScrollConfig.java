/*
 * Configures the regions list scroll container by setting its scroll handle texture from
 * virusAssets. Nothing else about the scrolling is changed here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScrollConfig extends Lambda<Unit> implements Function1<ScrollContainer2.ScrollContainerBuilder, Unit> {

  /**
   * Holds the texture source until configure runs.
   */
  final VirusTextures virusAssets;

  ScrollConfig(VirusTextures virusAssets) {
    super(1);
    this.virusAssets = virusAssets;
  }

  public final void configure(ScrollContainer2.ScrollContainerBuilder sb) {
    Intrinsics.checkNotNullParameter(sb, "$this$scrollable");
    ScrollContainer2.ScrollContainerBuilder.setScrollHandle(sb,
            virusAssets.getScrollHandle(), null, 2, (Object)null);
  }

  @Override
  public Unit invoke(ScrollContainer2.ScrollContainerBuilder sb) {
    configure(sb);
    return Unit.INSTANCE;
  }
}

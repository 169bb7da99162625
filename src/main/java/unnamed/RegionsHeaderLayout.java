/*
 * Fills the regions header bar. It places the localized list title at x 32, and the three rate
 * header icons from HeaderRatesLayout in a nested 140×30 table at x 510. That table sits at y 2,
 * while region rows place their rate table at y 8, each relative to its own container.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegionsHeaderLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {

  final AtlasTextures assets;
  final LocalizedTexts virusLang;
  final VirusTextures virusAssets;

  RegionsHeaderLayout(AtlasTextures assets, LocalizedTexts virusLang, VirusTextures virusAssets) {
    super(1);
    this.assets = assets;
    this.virusLang = virusLang;
    this.virusAssets = virusAssets;
  }

  public final void configure(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");

    com.badlogic.gdx.graphics.g2d.BitmapFont font = assets.getFont25b();
    String header = virusLang.getRegionsListHeader();
    Intrinsics.checkNotNullExpressionValue(header, "virusLang.regionsListHeader");

    TextBuilder.addText(layout, 32, 4, 470, 25,
            font, header, HeaderTextStyle.INSTANCE);

    TableDslKt.addTable(layout, 510, 2, 140, 30,
            new HeaderRatesLayout(virusAssets));
  }

  @Override
  public Unit invoke(ContainerComponent.Builder layout) {
    configure(layout);
    return Unit.INSTANCE;
  }
}

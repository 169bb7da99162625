/*
 * Kotlin lambda over a ContainerComponent.Builder that works in one of two modes, fixed by the
 * constructor used. The five-argument form builds a menu header: back button, title, and
 * optionally the gold bitcoin bar with a live counter. The panel form builds a target status row.
 * invoke picks the mode by whether panel is non-null, returning Unit.INSTANCE for the status row
 * and ClickEvent.INSTANCE for the header. The fields of the unused mode stay null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutBuilder extends Lambda implements Function1 {
    final AtlasTextures $assets;
    final Function0<Unit> $onNavigateBack;
    final boolean $showCloseButton;
    final String $title;
    final VirusTextures $virusAssets;

    LayoutBuilder(VirusTextures virusAssets, AtlasTextures gameAssets, String str, boolean z, Function0<Unit> clickListener) {
        super(1);
        this.$virusAssets = virusAssets;
        this.$assets = gameAssets;
        this.$title = str;
        this.$showCloseButton = z;
        this.$onNavigateBack = clickListener;
        // A null panel marks header mode; invoke depends on this to choose buildLayout.
        this.panel = null;
    }

  final ThemedPanel panel;

  LayoutBuilder(ThemedPanel panel) {
    super(1);
    this.panel = panel;
    this.$virusAssets = null;
    this.$assets = null;
    this.$title = null;
    this.$showCloseButton = false;
    this.$onNavigateBack = null;
  }

  /**
   * Panel mode only. Adds a text line describing the target's current status, then adds the
   * panel's main layout when the target is idle or its alternate layout when busy. Any other
   * status subtype throws NoWhenBranchMatchedException.
   */
  public final void buildStatusRow(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");
    com.badlogic.gdx.graphics.g2d.BitmapFont font = this.panel.getAssets().getFont25t();
    ThemedPanel test = this.panel;
    TextBuilder.buildTextInto$default(
        layout, Integer.MIN_VALUE, -2147483647, 0, 0, font,
        ThemedPanel.targetTextOf(test, test.getTarget().getStatus()),
        (Function1) null, 64, (Object) null
    );
    // The status is read again after the text is built, so the text and the layout choice each
    // reflect the status at the moment of their own read.
    Target.Status2 status = this.panel.getTarget().getStatus();
    Batch ss;
    if (status instanceof Target.Status2.IdleStatus) {
      ss = this.panel.getMainLayout();
    } else if (status instanceof Target.Status2.BusyStatus) {
      ss = this.panel.getAltLayout();
    } else {
      throw new NoWhenBranchMatchedException();
    }

    layout.addComponent(-2147483646, -2147483646, ss);
  }

    /**
     * Header mode only, since the asset and callback fields are null in panel mode. Places the
     * back button at (10,5), wired to onNavigateBack through ButtonClickAction, and the title in a
     * 380×42 box at (110,10).
     */
    public final void buildLayout(ContainerComponent.Builder layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        TextureImageKt.addImageTo(layout, 10, 5, this.$virusAssets.getBackButton(), new ButtonClickAction(this.$onNavigateBack));
        TextBuilder.buildTextInto(layout, 110, 10, 380, 42, this.$assets.getFont32t(), this.$title, TextStyleAction.INSTANCE);
        if (this.$showCloseButton) {
            // The bar is right-aligned with a 5-pixel margin: x = layout width − bar width − 5.
            // For example, a 720-wide layout and a 150-wide bar give x = 565. The CounterLabel at
            // (545,20) then draws the gold score.
            ImageLayoutBuilder.spriteInto(layout, layout.getWidth() - this.$assets.getGoldBitcoinBar().getRegionWidth() - 5, 5, this.$assets.getGoldBitcoinBar(), null, 8, null);
            layout.add(545, 20, new MenuScreen.CounterLabel(this.$assets.getFont32t()));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.panel != null) {
            this.buildStatusRow((ContainerComponent.Builder) obj);
            return Unit.INSTANCE;
        }
        buildLayout((ContainerComponent.Builder) obj);
        return ClickEvent.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutBuilder extends Lambda implements Function1 {
    final GameAssets $assets;
    final ClickListener<ClickEvent> $onNavigateBack;
    final boolean $showCloseButton;
    final String $title;
    final VirusAssets $virusAssets;

    LayoutBuilder(VirusAssets virusAssets, GameAssets gameAssets, String str, boolean z, ClickListener<ClickEvent> clickListener) {
        super(1);
        this.$virusAssets = virusAssets;
        this.$assets = gameAssets;
        this.$title = str;
        this.$showCloseButton = z;
        this.$onNavigateBack = clickListener;
    }

    /**
     * Places the back button at (10,5) and a 380x42 title box at (110,10). The gold bar and
     * counter are added only when showCloseButton is true.
     */
    public final void buildLayout(ContainerComponent.Builder layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        TextureImageKt.addImageTo(layout, 10, 5, this.$virusAssets.getBackButton(), new ButtonClickAction(this.$onNavigateBack));
        TextBuilder.buildTextInto(layout, 110, 10, 380, 42, this.$assets.getFont32t(), this.$title, TextStyleAction.INSTANCE);
        if (this.$showCloseButton) {
            // The bar is right-aligned with a 5 px margin. For example, a 170-wide bar in a
            // 720-wide layout starts at x = 545.
            ImageLayoutBuilder.spriteInto(layout, layout.getWidth() - this.$assets.getGoldBitcoinBar().getWidth() - 5, 5, this.$assets.getGoldBitcoinBar(), null, 8, null);
            // The counter's position is fixed and is not derived from the bar width.
            layout.add(545, 20, new MenuScreen.CounterLabel(this.$assets.getFont32t()));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        buildLayout((ContainerComponent.Builder) obj);
        return ClickEvent.INSTANCE;
    }
}

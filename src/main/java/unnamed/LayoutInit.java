/*
 * Fills a ContainerComponent.Builder with the parts of a CounterBarWidget, using values captured
 * at construction. It adds the bar texture tinted with the palette border color, then the widget's
 * own ProgressBar tinted with the fill color at the same position. Next come the icon at the
 * origin and a text label over the bar area. Finally it hands the created label back to the widget
 * so later text updates can reach it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutInit extends Lambda implements Function1 {
    LayoutInit(com.badlogic.gdx.graphics.g2d.TextureRegion iconTexture, int spacing, com.badlogic.gdx.graphics.g2d.TextureRegion barTexture,
               CounterBarWidget owner, com.badlogic.gdx.graphics.Color fillColor, int alignment) {
        super(1);
        this.val$iconTexture = iconTexture;
        this.val$spacing = spacing;
        this.val$barTexture = barTexture;
        this.val$owner = owner;
        this.val$fillColor = fillColor;
        this.val$alignment = alignment;
    }

    public final void buildLayout(ContainerComponent.Builder $this$layout) {

        Intrinsics.checkNotNullParameter(
                $this$layout, "$this$layout")    ;
        // Both bar images start at x = icon width + spacing, for example 40 + 10 = 50. The border
        // copy is added before the fill bar, which shares its position.
        TintedImageBuilder.tintedImageInto($this$layout, val$iconTexture.getRegionWidth() + this.val$spacing, -2147483647, ImageLayoutBuilder.spriteOf(this.val$barTexture, null, 2, null), ColorPalette.INSTANCE.getBorder());
        TintedImageBuilder.tintedImageInto($this$layout, val$iconTexture.getRegionWidth() + this.val$spacing, -2147483647, CounterBarWidget.getBar(this.val$owner), this.val$fillColor);
        ImageLayoutBuilder.spriteInto($this$layout, 0, 0, this.val$iconTexture, null, 8, null);
        // The label starts at x = icon width, y 0, and is bar width + spacing wide and icon height
        // tall. With a 40x40 icon, a 200-wide bar and spacing 10, it sits at x 40, is 210 wide and
        // ends at 250, the table's full width. Its first text is the widget's current
        // counterValue.
        TextLabel ct = TextBuilder.buildTextInto($this$layout, this.val$iconTexture.getRegionWidth(), 0, this.val$barTexture.getRegionWidth() + this.val$spacing, this.val$iconTexture.getRegionHeight(), CounterBarWidget.getFont(this.val$owner), this.val$owner.getCounterValue(), new CounterTextInit(this.val$alignment));
        // Without this hand-back, setCounterValue on the owner throws.
        CounterBarWidget.setCounterText(this.val$owner, ct);
    }

    @Override
    public Object invoke(Object p1) {
        buildLayout((ContainerComponent.Builder) p1);
        return Unit.INSTANCE;
    }

    final com.badlogic.gdx.graphics.g2d.TextureRegion val$iconTexture;
    final int val$spacing;
    final com.badlogic.gdx.graphics.g2d.TextureRegion val$barTexture;
    final CounterBarWidget val$owner;
    final com.badlogic.gdx.graphics.Color val$fillColor;
    final int val$alignment;
}

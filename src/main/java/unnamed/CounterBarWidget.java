/*
 * Shows an icon, a progress bar and a text label side by side. The bar is a tinted ProgressBar
 * drawn over a copy of the bar texture tinted with the border color. The constructor builds the
 * layout through LayoutInit. LayoutInit reads the font, bar and current text through the static
 * accessors and returns the label it creates through setCounterText. After that, setProgress
 * forwards to the bar and setCounterValue pushes text into the label. setCounterValue throws until
 * the label has been set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CounterBarWidget extends Screen2 {
    private final com.badlogic.gdx.graphics.g2d.BitmapFont font;
    private float progress;

    private String counterValue;

    private final ContainerComponent layout;

    private TextLabel counterText;

    private ProgressBar bar;


    public CounterBarWidget(com.badlogic.gdx.graphics.g2d.TextureRegion iconTexture, com.badlogic.gdx.graphics.g2d.TextureRegion barTexture, int bottomMargin, com.badlogic.gdx.graphics.Color fillColor, com.badlogic.gdx.graphics.g2d.BitmapFont font, float progress, int titleAlignment) {

        super();
        Intrinsics.checkNotNullParameter(iconTexture, "iconTexture");
        Intrinsics.checkNotNullParameter(barTexture, "barTexture");
        Intrinsics.checkNotNullParameter(fillColor, "fillColor");
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
        // The bar and counterValue are assigned before the table call because the LayoutInit
        // passed to it reads both through getBar and getCounterValue.
        this.bar = new ProgressBar(barTexture, 0.0F, 2, null);
        this.progress = progress;
        this.counterValue = "";
        // The table is as wide as icon plus bar plus bottomMargin and as tall as the icon. For
        // example, a 40x40 icon, a 200-wide bar and a margin of 10 give 250x40.
        this.layout = TableDslKt.table(iconTexture.getRegionWidth() + barTexture.getRegionWidth() + bottomMargin, iconTexture.getRegionHeight(), new LayoutInit(iconTexture, bottomMargin, barTexture, this, fillColor, titleAlignment));
    }

    // Default-argument bridge: bit 0x20 defaults the progress, bit 0x40 the alignment.
    public CounterBarWidget(com.badlogic.gdx.graphics.g2d.TextureRegion iconTexture, com.badlogic.gdx.graphics.g2d.TextureRegion barTexture, int bottomMargin, com.badlogic.gdx.graphics.Color fillColor, com.badlogic.gdx.graphics.g2d.BitmapFont font, float progress, int titleAlignment, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 0x60 applies both defaults, giving progress 0 and alignment 8.
        this(iconTexture, barTexture, bottomMargin, fillColor, font, (defaultsMask & 32) != 0 ? 0.0F : progress, (defaultsMask & 64) != 0 ? 8 : titleAlignment);
    }

    /**
     * Static accessors like this one let LayoutInit reach private state of the widget it is
     * building.
     */
    public static final ProgressBar getBar(CounterBarWidget widget) {
        return widget.bar;
    }

    public static final com.badlogic.gdx.graphics.g2d.BitmapFont getFont(CounterBarWidget widget) {
        return widget.font;
    }

    /**
     * LayoutInit calls this with the label it created. setCounterValue fails until this has
     * happened.
     */
    public static final void setCounterText(CounterBarWidget widget, TextLabel text) {
        widget.counterText = text;
    }

    @Override
    protected ContainerComponent getLayout() {
        return this.layout;
    }

    public final String getCounterValue() {
        return this.counterValue;
    }

    /**
     * Keeps the stored progress and the drawn bar in step. Setting only the field would not change
     * what is shown.
     */
    public final void setProgress(float value) {
        this.progress = value;
        this.bar.setProgress(value);
    }

    public final void setCounterValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The new value is stored before the label check, so a failed call still leaves
        // counterValue changed.
        this.counterValue = value;
        TextLabel label = this.counterText;
        if (label == null) {
            // Reached when setCounterValue runs before LayoutInit has handed over the label. It
            // throws UninitializedPropertyAccessException naming counterText.
            Intrinsics.throwUninitializedPropertyAccessException("counterText");
            throw null;
        }

        label.setText(value);
    }


}

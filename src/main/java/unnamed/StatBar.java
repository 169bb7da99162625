package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An icon followed by a bar filled in the given colour to a share, with a text over the bar.
 */
public final class StatBar extends Screen2 {
    private final ProgressBar bar;
    private final TextLabel label;
    private final ContainerComponent layout;

    /**
     * labelOffset moves the text up (negative) or down from the bar's top; gap is the space
     * between the icon and the bar.
     */
    public StatBar(TextureRegion icon, TextureRegion barTexture, int labelOffset, Color color, BitmapFont font, float progress, int gap) {
        this.bar = new ProgressBar(barTexture, progress);
        this.label = TextBuilder.text(barTexture.getRegionWidth(), barTexture.getRegionHeight(), font, "", builder -> {
            builder.setAlignment(1);
            return Unit.INSTANCE;
        });
        final int barX = icon.getRegionWidth() + gap;
        final int height = Math.max(icon.getRegionHeight(), barTexture.getRegionHeight());
        final int barY = (height - barTexture.getRegionHeight()) / 2;
        this.layout = TableDslKt.table(barX + barTexture.getRegionWidth(), height, builder -> {
            builder.add(0, (height - icon.getRegionHeight()) / 2, ImageLayoutBuilder.create(icon, null, 2, null));
            builder.add(barX, barY, new TintedImage(bar, color));
            builder.add(barX, barY + labelOffset, label);
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 32 of mask starts the bar empty, bit 64 puts 1 between icon and bar.
     */
    public StatBar(TextureRegion icon, TextureRegion barTexture, int labelOffset, Color color, BitmapFont font, float progress, int gap, int mask, DefaultConstructorMarker marker) {
        this(icon, barTexture, labelOffset, color, font, (mask & 32) != 0 ? 0f : progress, (mask & 64) != 0 ? 1 : gap);
    }

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }

    public final void setProgress(float progress) {
        bar.setProgress(progress);
    }

    public final void setText(String text) {
        label.setText(text);
    }
}

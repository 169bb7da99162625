package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The player's bitcoins written over the bitcoin bar.
 */
public final class BalanceBar extends Screen2 {
    private final TextLabel label;
    private final ContainerComponent layout;

    public BalanceBar(TextureRegion background, BitmapFont font, int value) {
        this.label = TextBuilder.text(background.getRegionWidth(), background.getRegionHeight(), font, String.valueOf(value), builder -> {
            builder.setAlignment(1);
            return Unit.INSTANCE;
        });
        this.layout = TableDslKt.tableWithBackground(background, builder -> {
            builder.add(0, 0, label);
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 4 of mask starts the bar at 0.
     */
    public BalanceBar(TextureRegion background, BitmapFont font, int value, int mask, DefaultConstructorMarker marker) {
        this(background, font, (mask & 4) != 0 ? 0 : value);
    }

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }

    public final void setValue(int value) {
        label.setText(String.valueOf(value));
    }
}

/*
 * Lays out a single help row: an icon at the left and wrapped text filling the rest of the
 * 720-wide row, the row being tall enough for the taller of the two.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import kotlin.Unit;

/**
 * A help entry of the virus game: an icon with its text beside it, 720 wide.
 */
public final class VirusItem extends Screen2 {
    private final ContainerComponent layout;

    public VirusItem(TextureRegion icon, String text, BitmapFont font) {
        // Text starts 16 left margin plus 16 gap past the icon, e.g. a 64-wide icon puts it at 96;
        // minus 16 right margin the label is 608 wide.
        final int textX = icon.getRegionWidth() + 32;
        final TextLabel label = TextBuilder.text(720 - textX - 16, 0, font, text, builder -> {
            builder.setAlignment(Align.left);
            builder.setWrapText(true);
            return Unit.INSTANCE;
        });
        // The row height is the taller of icon and wrapped label plus 8 above and 8 below.
        this.layout = TableDslKt.table(720, Math.max(icon.getRegionHeight(), label.getHeight()) + 16, builder -> {
            builder.add(16, 8, ImageLayoutBuilder.create(icon, null, 2, null));
            builder.add(textX, 8, label);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }
}

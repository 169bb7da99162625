/*
 * Forwards both image helpers unchanged to ImageLayoutBuilder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Images under the names some callers use (see ImageLayoutBuilder).
 */
public final class TextureDsl {

    /**
     * Keeps the default-argument form: the mask and marker pass through untouched, so
     * ImageLayoutBuilder decides which arguments take their defaults.
     */
    public static TextureComponent texture$default(com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1 block, int mask, Object marker) {
        return ImageLayoutBuilder.spriteOf$default(texture, block, mask, marker);
    }

    /**
     * Places the image at x, y in the layout container and returns what spriteInto gives back.
     */
    public static final TextureComponent addTexture(LayoutContainer<? extends LayoutElement> container, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        return ImageLayoutBuilder.spriteInto(container, x, y, texture, block);
    }
}

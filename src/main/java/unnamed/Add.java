/*
 * Forwards addImage$default unchanged to ImageLayoutBuilder.spriteInto$default. The mask and
 * marker arguments, which select default parameters, are passed through as given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An image placed in a container, under the name some callers use (see ImageLayoutBuilder).
 */
public final class Add {

    public static TextureComponent addImage$default(LayoutContainer container, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1 block, int mask, Object marker) {
        return ImageLayoutBuilder.spriteInto$default(container, x, y, texture, block, mask, marker);
    }
}

/*
 * Single static forward: addText$default passes the container, cell, size, font, text, block, mask
 * and marker unchanged to TextBuilder.buildTextInto$default and returns its TextLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text placed in a container, under the name some callers use (see TextBuilder).
 */
public final class LocalUtils {

    public static TextLabel addText$default(ComponentContainer container, int cellX, int cellY, int width, int height, com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, Function1 block, int mask, Object marker) {
        return TextBuilder.buildTextInto$default(container, cellX, cellY, width, height, font, text, block, mask, marker);
    }
}

/*
 * Forwards text placement unchanged to TextBuilder.buildTextInto.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text placed in a container, under the name some callers use (see TextBuilder).
 */
public final class TextFactory {

    /**
     * The cell position, size, font, string and builder block all pass through as given, and the
     * label that TextBuilder creates is returned.
     */
    public static final TextLabel text(ComponentContainer<? extends ContainerComponent> container, int cellX, int cellY, int width, int height, com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return TextBuilder.buildTextInto(container, cellX, cellY, width, height, font, text, block);
    }
}

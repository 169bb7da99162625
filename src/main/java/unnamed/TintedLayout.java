/*
 * Forwards to TintedImageBuilder.tintedImageInto, which creates the tinted image, adds it to the
 * container at x, y and returns it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A tinted image placed in a container, under the name some callers use (see TintedImageBuilder).
 */
public final class TintedLayout {

    public static final TintedImage add(ComponentContainer<? extends ContainerComponent> container, int x, int y, Batch image, Color color) {
        return TintedImageBuilder.tintedImageInto(container, x, y, image, color);
    }
}

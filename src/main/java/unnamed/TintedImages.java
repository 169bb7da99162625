/*
 * Creates a tinted image without placing it in any container; the caller adds it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * tintedImage(image, color) under the name some callers use.
 */
public final class TintedImages {

    public static final TintedImage create(Batch image, Color color) {
        return new TintedImage(image, color);
    }
}

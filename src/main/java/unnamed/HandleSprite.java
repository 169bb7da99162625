/*
 * Adds no behaviour: the image and the tint go to TintedImage unchanged.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * The tinted image of a scroll handle.
 */
public class HandleSprite extends TintedImage {
    public HandleSprite(Batch image, Color color) {
        super(image, color);
    }
}

/*
 * Adds nothing to TintedImage; the image and colour go straight to its constructor.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A tinted image (the name the perk buttons use for their sprite).
 */
public class TintedSprite extends TintedImage {
    public TintedSprite(Batch image, Color color) {
        super(image, color);
    }
}

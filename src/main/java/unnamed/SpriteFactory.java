/*
 * Only constructs a TintedSprite from the image and colour and returns it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A tinted sprite of an image.
 */
public final class SpriteFactory {

    public static final TintedSprite create(Batch image, Color color) {
        return new TintedSprite(image, color);
    }
}

/*
 * A static factory whose only work is the HandleSprite constructor call, so each call makes a new
 * sprite.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A scroll handle sprite of an image, tinted in the given colour.
 */
public final class HandleSprites {

    public static final HandleSprite create(Batch image, Color color) {
        return new HandleSprite(image, color);
    }
}

/*
 * getButtonFont just forwards to Assets.getButtonFont, so its answer follows whatever Assets
 * returns on each call.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The fonts by role, from the game's current AtlasTextures (see Assets).
 */
public final class Fonts {
    private Fonts() {
    }

    public static BitmapFont getButtonFont() {
        return Assets.getButtonFont();
    }
}

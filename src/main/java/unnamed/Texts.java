/*
 * Looks the basic bundle up in the game's current localization on each call instead of caching it.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/** The basic texts of the current language, for screens that read them by key. */
public class Texts {
    public static I18NBundle getInstance() {
        return Settings.getGame().getLocalization().getBasicBundle();
    }
}

/*
 * Static accessors that reach the current game through Settings on each call and return one of the
 * hacker, basic or hardware bundles from its localization.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/** The text bundles of the current language by the role the botnet job reads them in. */
public class Configs {
    public static I18NBundle getMessages() {
        return Settings.getGame().getLocalization().getHackerBundle();
    }

    public static I18NBundle getWarnings() {
        return Settings.getGame().getLocalization().getBasicBundle();
    }

    public static I18NBundle getHardware() {
        return Settings.getGame().getLocalization().getHardwareBundle();
    }
}

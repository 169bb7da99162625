/*
 * Each method looks its bundle up anew in the game's current localization on every call. Hardware
 * warnings come from the basic bundle, while hardware names come from the hardware bundle.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/** The text bundles of the current language by the role the DDoS job reads them in. */
public class TextBundles {
    public static I18NBundle gameplay() {
        return Settings.getGame().getLocalization().getHackerBundle();
    }

    /** Warnings about the hardware. */
    public static I18NBundle hardware() {
        return Settings.getGame().getLocalization().getBasicBundle();
    }

    /** Hardware names. */
    public static I18NBundle items() {
        return Settings.getGame().getLocalization().getHardwareBundle();
    }
}

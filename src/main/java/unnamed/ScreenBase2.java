/*
 * Builds, once per screen, a TabTexts over the game's localization and a Skin over the game
 * profile's atlas, and leaves them to subclasses as localization and assets. TabTexts maps tab
 * headings and bundle keys to strings. Skin maps element names and fixed entries to atlas regions
 * and fonts.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A career tab screen: a BaseScreen2 whose atlas and texts are read through Skin and TabTexts,
 * under the names the anonymity tab uses.
 */
public abstract class ScreenBase2 extends BaseScreen2 {
    protected final TabTexts localization;
    protected final Skin assets;

    protected ScreenBase2(GameApp game, int id) {
        super(game, id);
        this.localization = new TabTexts(game.getLocalization());
        this.assets = new Skin(game.getProfile());
    }

    /** The headings and labels of the anonymity tab. */
    protected static final class TabTexts {
        private final Localization lang;

        TabTexts(Localization lang) {
            this.lang = lang;
        }

        /** The internet (ethernet) heading. */
        public String getTitle() {
            return this.lang.getLabelEthernet();
        }

        /** The anonymity (proxy) heading. */
        public String getSubtitle() {
            return this.lang.getLabelAnonymous();
        }

        /** The TOR heading. */
        public String getFooter() {
            return this.lang.getLabelTor();
        }

        /**
         * Returns itself, so getAssets().getText(key) is the same as getText(key).
         */
        public TabTexts getAssets() {
            return this;
        }

        public String getText(String key) {
            // Looks the key up in the basic bundle of the localization given at construction.
            return this.lang.getBasicBundle().get(key);
        }
    }

    /** The atlas regions and fonts of a tab screen. */
    protected static final class Skin {
        private final AtlasTextures atlas;

        Skin(AtlasTextures atlas) {
            this.atlas = atlas;
        }

        public TextureRegion getElement(String name) {
            // Regions are fetched from the atlas on every call and are not cached here.
            return this.atlas.getRegion(name);
        }

        public TextureRegion getBackgroundTexture() {
            return this.atlas.getBackground();
        }

        /** The small money bar a price stands on. */
        public TextureRegion getIcon() {
            return this.atlas.getMoneyBarSmall();
        }

        public BitmapFont getFont() {
            // Text uses getFont32t, while getButtonFont below uses getFont25t.
            return this.atlas.getFont32t();
        }

        public BitmapFont getButtonFont() {
            return this.atlas.getFont25t();
        }
    }
}

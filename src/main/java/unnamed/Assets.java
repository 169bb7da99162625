package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

/**
 * Static access to the game's current AtlasTextures. Each call reads the textures the game holds
 * now, so a language reload (GameApp.reloadLocale) is picked up without re-initialising.
 */
public final class Assets {
    private static GameApp game;

    private Assets() {
    }

    public static void init(GameApp gameApp) {
        game = gameApp;
    }

    private static AtlasTextures textures() {
        return game.getProfile();
    }

    public static TextureRegion getRegion(String name) {
        return textures().getRegion(name);
    }

    /** A region by name, as the calendar window reads them. */
    public static TextureRegion getTexture(String name) {
        return textures().getRegion(name);
    }

    public static TextureRegion getBackground() {
        return textures().getBackground();
    }

    public static TextureRegion getBetaBadge() {
        return textures().getBeta();
    }

    public static TextureRegion getNewBadge() {
        return textures().getLabelNew();
    }

    public static TextureRegion getAdBadge() {
        return textures().getAdLabel();
    }

    /** The VK icon of the main menu. */
    public static TextureRegion getSoundIcon() {
        return textures().getVkLogo();
    }

    /** The Telegram icon of the main menu. */
    public static TextureRegion getCoinIcon() {
        return textures().getTelegramLogo();
    }

    /** The credits button of the main menu. */
    public static TextureRegion getHackCounterIcon() {
        return textures().getCreditsIcon();
    }

    /** The shop button, in the variant the config picks. */
    public static TextureRegion getMusicOnIcon() {
        return textures().getShop();
    }

    public static TextureRegion getMusicOffIcon() {
        return textures().getShop2();
    }

    /** The settings button of the main menu. */
    public static TextureRegion getStudentIcon() {
        return textures().getSettings();
    }

    /** The daily bonus button of the main menu. */
    public static TextureRegion getWebIcon() {
        return textures().getCalendar();
    }

    public static TextureRegion getCashBarSmall() {
        return textures().getMoneyBarSmall();
    }

    public static TextureRegion getBitcoinIcon() {
        return textures().getBitcoinIcon();
    }

    public static TextureRegion getBotnetIcon() {
        return textures().getBotnetIcon();
    }

    public static Animation<TextureRegion> getFingerTexture() {
        return textures().getFingerAnimation();
    }

    public static List<TextureRegion> getDailyIcons() {
        return textures().getDayIcons();
    }

    public static BitmapFont getFont() {
        return textures().getFont();
    }

    public static BitmapFont getSmallFont() {
        return textures().getSmallFont();
    }

    public static BitmapFont getBodyFont() {
        return textures().getTextFont();
    }

    public static BitmapFont getInfoFont() {
        return textures().getFont25t();
    }

    public static BitmapFont getTitleFont() {
        return textures().getTitleFont();
    }

    public static BitmapFont getButtonFont() {
        return textures().getButtonFont();
    }

    /** The golden bitcoin count on its bar and the reward of the advert button. */
    public static BitmapFont getScoreFont() {
        return textures().getScoreFont();
    }
}

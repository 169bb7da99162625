/*
 * Loads one texture atlas and seven bitmap fonts when constructed, then hands the regions, one
 * animation and the fonts out through getters, many of which are aliases returning the same object
 * under another name. Every region lookup runs through getLocalizedRegion, which may first try the
 * name with the current language code appended. It then calls findRegionCached, which searches the
 * main atlas, falls back to a Halloween atlas only when that is enabled, flips the region
 * vertically once and caches it by name. The constructor resolves each region up front, so any
 * missing name throws IllegalStateException and construction fails. dispose releases the atlases,
 * after which no region handed out may be drawn.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import ru.zennetor.hackersimulator.game.option.Language;

public final class AtlasTextures {
	/**
	 * Read only as a fallback source of regions and by dispose; it must be assigned before either
	 * path reads it, because getTextureHalloween throws while it is null.
	 */
	public TextureAtlas textureHalloween;
	// When set, regions missing from the main atlas are looked up in the Halloween atlas.
	private boolean halloweenEnabled;
	private final Language language;
	/**
	 * Keys are the exact names looked up, language suffix included, so "shop" and a suffixed
	 * "shop_" variant are separate entries; values are already flipped regions, and names that
	 * were not found are never stored.
	 */
	private final HashMap<String, TextureRegion> regionCache;
	/**
	 * Every region field points into this atlas's textures, so those regions stay drawable only
	 * until dispose.
	 */
	private final TextureAtlas atlas;

	private final TextureRegion background;
	private final TextureRegion backgroundConsole;
	private final TextureRegion window;
	private final TextureRegion shopBannerBackground;
	private final TextureRegion goldBitcoinBar;
	private final TextureRegion buttonNew;
	private final TextureRegion buttonNewDown;
	private final TextureRegion buttonShort;
	private final TextureRegion buttonShortDown;
	private final TextureRegion buttonGreenVirus;
	private final TextureRegion buttonGreenVirusDown;
	private final TextureRegion buttonBlueVirus;
	private final TextureRegion buttonBlueVirusDown;
	private final TextureRegion transparentButton;
	private final TextureRegion transparentButtonDown;
	private final TextureRegion beta;
	private final TextureRegion labelNew;
	private final TextureRegion creditsIcon;
	private final TextureRegion buttonCredits;
	private final TextureRegion vkLogo;
	private final TextureRegion telegramLogo;
	private final TextureRegion goldBitcoinIcon;
	private final TextureRegion notificationDot;
	private final TextureRegion iconRefreshBig;
	private final TextureRegion itemCardBackground;
	private final TextureRegion settings;
	private final TextureRegion vibrationOn;
	private final TextureRegion vibrationOff;
	private final TextureRegion calendar;
	private final TextureRegion moneyBar;
	private final TextureRegion moneyBarSmall;
	private final TextureRegion jobIcons;
	private final TextureRegion bitcoinIcon;
	private final TextureRegion botnetIcon;
	private final TextureRegion finger;
	private final TextureRegion fingerDown;
	private final Animation<TextureRegion> fingerAnimation;
	private final TextureRegion markWindow;
	private final TextureRegion markTrue;
	private final TextureRegion home;
	private final TextureRegion work;
	private final TextureRegion hacking;
	private final TextureRegion anon;
	private final TextureRegion cpu;
	private final TextureRegion course;
	private final TextureRegion handle;
	private final TextureRegion playgroundBorder;
	/**
	 * Six localized regions: index 0 holds day1 and index 5 holds day6.
	 */
	private final List<TextureRegion> dayIcons;
	/**
	 * One entry per Language constant, each loaded by its plain name without localization.
	 */
	private final EnumMap<Language, TextureRegion> languageIcons;
	private final TextureRegion shop;
	private final TextureRegion shop2;
	/**
	 * One localized region per StoreProduct, keyed by the product itself.
	 */
	private final EnumMap<StoreProduct, TextureRegion> shopIcons;

	/**
	 * All fonts are created flipped; several getters further down return the same instance under
	 * other names, so state set on one is seen through all of them.
	 */
	private final BitmapFont font25t;
	private final BitmapFont font25b;
	private final BitmapFont font25bButton;
	private final BitmapFont font32b;
	private final BitmapFont font32t;
	private final BitmapFont font48b;
	private final BitmapFont billingFont25t;

	private final TextureRegion adLabel;

	public AtlasTextures(Language language) {
		Intrinsics.checkNotNullParameter(language, "language");
		this.language = language;

		this.regionCache = new HashMap<>();

		com.badlogic.gdx.files.FileHandle atlasFile = Gdx.files.internal("texture/hackerPack.atlas");
		// The atlas must exist before the first region lookup below, since findRegionCached reads
		// this.atlas.
		this.atlas = new TextureAtlas(atlasFile);

		// Every loadRegionWithDefaults call passes mask 2, which discards the language, so these
		// are plain-name lookups; a name absent from the atlas throws IllegalStateException and
		// aborts construction.
		this.background = loadRegionWithDefaults(this, "background", null, 2, null);
		this.backgroundConsole = loadRegionWithDefaults(this, "backgroundConsole", null, 2, null);
		this.window = loadRegionWithDefaults(this, "window", null, 2, null);
		this.shopBannerBackground = loadRegionWithDefaults(this, "shopBannerBackground", null, 2, null);
		this.goldBitcoinBar = loadRegionWithDefaults(this, "goldBitcoinBar", null, 2, null);
		this.buttonNew = loadRegionWithDefaults(this, "buttonNew", null, 2, null);
		this.buttonNewDown = loadRegionWithDefaults(this, "buttonNewDown", null, 2, null);
		// The result is not kept in a field, but the call still fails construction if the region
		// is missing, and it leaves the region in the cache for later getRegion calls.
		loadRegionWithDefaults(this, "button", null, 2, null);
		loadRegionWithDefaults(this, "buttonDown", null, 2, null);
		this.buttonShort = loadRegionWithDefaults(this, "buttonShort", null, 2, null);
		this.buttonShortDown = loadRegionWithDefaults(this, "buttonShortDown", null, 2, null);
		loadRegionWithDefaults(this, "crest", null, 2, null);
		loadRegionWithDefaults(this, "crestDown", null, 2, null);
		this.buttonGreenVirus = loadRegionWithDefaults(this, "buttonGreenVirus", null, 2, null);
		this.buttonGreenVirusDown = loadRegionWithDefaults(this, "buttonGreenVirusDown", null, 2, null);
		this.buttonBlueVirus = loadRegionWithDefaults(this, "buttonBlueVirus", null, 2, null);
		this.buttonBlueVirusDown = loadRegionWithDefaults(this, "buttonBlueVirusDown", null, 2, null);
		this.transparentButton = loadRegionWithDefaults(this, "transparentButton", null, 2, null);
		this.transparentButtonDown = loadRegionWithDefaults(this, "transparentButtonDown", null, 2, null);
		this.beta = loadRegionWithDefaults(this, "beta", null, 2, null);
		this.labelNew = loadRegionWithDefaults(this, "labelNew", null, 2, null);
		this.creditsIcon = loadRegionWithDefaults(this, "creditsIcon", null, 2, null);
		this.buttonCredits = loadRegionWithDefaults(this, "buttonCredits", null, 2, null);
		this.vkLogo = loadRegionWithDefaults(this, "vkLogo", null, 2, null);
		this.telegramLogo = loadRegionWithDefaults(this, "telegramLogo", null, 2, null);
		this.goldBitcoinIcon = loadRegionWithDefaults(this, "goldBitcoinIcon", null, 2, null);
		this.notificationDot = loadRegionWithDefaults(this, "notificationDot", null, 2, null);
		this.iconRefreshBig = loadRegionWithDefaults(this, "iconRefreshBig", null, 2, null);
		this.itemCardBackground = loadRegionWithDefaults(this, "itemCardBackground", null, 2, null);
		this.settings = loadRegionWithDefaults(this, "settings", null, 2, null);
		this.vibrationOn = loadRegionWithDefaults(this, "vibrationOn", null, 2, null);
		this.vibrationOff = loadRegionWithDefaults(this, "vibrationOff", null, 2, null);
		// Localized lookup: tries "calendar_" plus the stored language code first, then plain
		// "calendar".
		this.calendar = getLocalizedRegion("calendar", language);
		getLocalizedRegion("sale", language);
		this.moneyBar = getLocalizedRegion("moneyBar", language);
		this.moneyBarSmall = getLocalizedRegion("moneyBarSmall", language);
		this.jobIcons = getLocalizedRegion("job_icons", language);
		this.bitcoinIcon = loadRegionWithDefaults(this, "bitcoinIcon", null, 2, null);
		this.botnetIcon = loadRegionWithDefaults(this, "botnetIcon", null, 2, null);
		this.finger = loadRegionWithDefaults(this, "finger", null, 2, null);
		this.fingerDown = loadRegionWithDefaults(this, "fingerDown", null, 2, null);
		// Each frame lasts 0.35 s, so one LOOP cycle takes 1.05 s: finger is shown for 0.70 s (two
		// frames) and fingerDown for 0.35 s.
		Animation<TextureRegion> fingerAnimation = new Animation<>(0.35f, this.finger, this.finger, this.fingerDown);
		fingerAnimation.setPlayMode(Animation.PlayMode.LOOP);
		this.fingerAnimation = fingerAnimation;
		this.markWindow = loadRegionWithDefaults(this, "markWindow", null, 2, null);
		this.markTrue = loadRegionWithDefaults(this, "markTrue", null, 2, null);
		this.home = loadRegionWithDefaults(this, "home", null, 2, null);
		this.work = loadRegionWithDefaults(this, "work", null, 2, null);
		this.hacking = loadRegionWithDefaults(this, "hacking", null, 2, null);
		this.anon = loadRegionWithDefaults(this, "anon", null, 2, null);
		this.cpu = loadRegionWithDefaults(this, "cpu", null, 2, null);
		this.course = loadRegionWithDefaults(this, "course", null, 2, null);
		this.handle = loadRegionWithDefaults(this, "handle", null, 2, null);
		this.playgroundBorder = loadRegionWithDefaults(this, "playgroundBorder", null, 2, null);
		ArrayList<TextureRegion> dayList = new ArrayList<>(6);
		for (int day = 0; day < 6; day++) {
			// stringPlus builds "day1" through "day6" from day + 1; each name goes through the
			// localized lookup.
			dayList.add(getLocalizedRegion(Intrinsics.stringPlus("day", Integer.valueOf(day + 1)), this.language));
		}
		this.dayIcons = dayList;
		Language[] languages = Language.values();
		EnumMap<Language, TextureRegion> languageMap = new EnumMap<>(Language.class);
		for (Language lang : languages) {
			// The name is "language_" plus the code, with no localization; for example, a code
			// "en" gives "language_en". The Pair only carries the key and value to the put below.
			Pair<Language, TextureRegion> pair = TuplesKt.to(lang, loadRegionWithDefaults(this, Intrinsics.stringPlus("language_", lang.getCode()), null, 2, null));
			languageMap.put(pair.getFirst(), pair.getSecond());
		}
		this.languageIcons = languageMap;
		this.shop = getLocalizedRegion("shop", this.language);
		this.shop2 = getLocalizedRegion("shop2", this.language);
		StoreProduct[] storeProducts = StoreProduct.values();
		EnumMap<StoreProduct, TextureRegion> shopMap = new EnumMap<>(StoreProduct.class);
		for (StoreProduct storeProduct : storeProducts) {
			// The name is "shop_" plus the product id, resolved through the localized lookup, so
			// each product can have a per-language image.
			Pair<StoreProduct, TextureRegion> pair2 = TuplesKt.to(storeProduct, getLocalizedRegion(Intrinsics.stringPlus("shop_", storeProduct.getProductId()), this.language));
			shopMap.put(pair2.getFirst(), pair2.getSecond());
		}
		this.shopIcons = shopMap;

		com.badlogic.gdx.files.FileHandle font25tFile = Gdx.files.internal("font/font25t.fnt");
		// The true argument flips glyphs vertically, consistent with the vertically flipped atlas
		// regions.
		BitmapFont c25tFont = new BitmapFont(font25tFile, true);
		// Markup makes the font parse color tags such as [RED] inside drawn strings.
		c25tFont.getData().markupEnabled = true;
		// Linear filtering smooths glyphs when they are drawn scaled; it is set for each font
		// because each one is loaded separately from its .fnt file.
		c25tFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Default color is light gray, 224/255 in each of red, green and blue, and fully opaque.
		c25tFont.setColor(0.8784314f, 0.8784314f, 0.8784314f, 1.0f);
		this.font25t = c25tFont;

		com.badlogic.gdx.files.FileHandle font25bFile = Gdx.files.internal("font/font25b.fnt");
		BitmapFont c25bFont = new BitmapFont(font25bFile, true);
		c25bFont.getData().markupEnabled = true;
		c25bFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		this.font25b = c25bFont;

		com.badlogic.gdx.files.FileHandle font25bButtonFile = Gdx.files.internal("font/font25b.fnt");
		// Same .fnt file as font25b, loaded as a separate instance, so setting white here leaves
		// font25b's color untouched.
		BitmapFont c25bButtonFont = new BitmapFont(font25bButtonFile, true);
		c25bButtonFont.getData().markupEnabled = true;
		c25bButtonFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		c25bButtonFont.setColor(com.badlogic.gdx.graphics.Color.WHITE);
		this.font25bButton = c25bButtonFont;

		com.badlogic.gdx.files.FileHandle font32bFile = Gdx.files.internal("font/font32b.fnt");
		BitmapFont c32bFont = new BitmapFont(font32bFile, true);
		c32bFont.getData().markupEnabled = true;
		c32bFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Dark gray, 43/255 per channel and fully opaque; font32t below uses the same value.
		c32bFont.setColor(0.16862746f, 0.16862746f, 0.16862746f, 1.0f);
		this.font32b = c32bFont;

		com.badlogic.gdx.files.FileHandle font32tFile = Gdx.files.internal("font/font32t.fnt");
		BitmapFont c32tFont = new BitmapFont(font32tFile, true);
		c32tFont.getData().markupEnabled = true;
		c32tFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		c32tFont.setColor(0.16862746f, 0.16862746f, 0.16862746f, 1.0f);
		this.font32t = c32tFont;

		com.badlogic.gdx.files.FileHandle font48bFile = Gdx.files.internal("font/font48b.fnt");
		BitmapFont c48bFont = new BitmapFont(font48bFile, true);
		c48bFont.getData().markupEnabled = true;
		c48bFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		this.font48b = c48bFont;

		com.badlogic.gdx.files.FileHandle billingFontFile = Gdx.files.internal("font/billing_font25t.fnt");
		BitmapFont billingFont = new BitmapFont(billingFontFile, true);
		billingFont.getData().markupEnabled = true;
		billingFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		this.billingFont25t = billingFont;

		this.adLabel = loadRegionWithDefaults(this, "adLabel", null, 2, null);
	}

	// Default-argument bridge: bit 2 of the mask means the language was not passed.
	public static TextureRegion loadRegionWithDefaults(AtlasTextures textures, String regionName, Language language, int mask, Object unused) {
		// With mask 2, which every call in this class passes, the given language is replaced by
		// null, so getLocalizedRegion skips the suffixed name and looks up only regionName.
		if ((mask & 2) != 0) {
			language = null;
		}
		return textures.getLocalizedRegion(regionName, language);
	}

	// Looks a region up once, flips it vertically and keeps it in the cache.
	private static final TextureRegion findRegionCached(AtlasTextures textures, String regionName) {
		// A null entry means the region is not cached yet; because missing names are never stored,
		// a name that is not found is searched again on every call.
		if (textures.regionCache.get(regionName) == null) {
			TextureRegion found = textures.atlas.findRegion(regionName);
			TextureRegion region = found;
			// The main atlas wins, and the Halloween atlas is consulted only when the main one
			// lacks the name.
			if (found == null && (region = textures.findHalloweenRegion(regionName)) == null) {
				return null;
			}
			// flip toggles the vertical orientation, so a second flip of the same region would
			// undo the first; storing the region right after flipping means later calls return it
			// without flipping again.
			region.flip(false, true);
			textures.regionCache.put(regionName, region);
		}
		return textures.regionCache.get(regionName);
	}

	private final TextureRegion findHalloweenRegion(String name) {
		// Returns null when the fallback is off, which findRegionCached treats as not found.
		return this.halloweenEnabled ? getTextureHalloween().findRegion(name) : null;
	}

	public final BitmapFont getBillingFont25t() {
		return this.billingFont25t;
	}

	public final TextureRegion getGoldBitcoinIcon() {
		return this.goldBitcoinIcon;
	}

	public final TextureRegion getGoldBitcoinBar() {
		return this.goldBitcoinBar;
	}

	public final TextureRegion getHandle() {
		return this.handle;
	}

	public final TextureRegion getCourse() {
		return this.course;
	}

	public final TextureRegion getHacking() {
		return this.hacking;
	}

	public final TextureRegion getCpu() {
		return this.cpu;
	}

	public final TextureRegion getHome() {
		return this.home;
	}

	public final TextureRegion getAnon() {
		return this.anon;
	}

	public final TextureRegion getWork() {
		return this.work;
	}

	public final TextureRegion getIconRefreshBig() {
		return this.iconRefreshBig;
	}

	public final TextureRegion getItemCardBackground() {
		return this.itemCardBackground;
	}

	public final TextureRegion getJobIcons() {
		return this.jobIcons;
	}

	public final TextureRegion getLabelNew() {
		return this.labelNew;
	}

	public final EnumMap<Language, TextureRegion> getLanguageIcons() {
		return this.languageIcons;
	}

	public final TextureRegion getMarkTrue() {
		return this.markTrue;
	}

	public final TextureRegion getMarkWindow() {
		return this.markWindow;
	}

	public final TextureRegion getMoneyBarSmall() {
		return this.moneyBarSmall;
	}

	/** The money bar of the HUD. */
	public final TextureRegion getBalanceBar() {
		return getMoneyBar();
	}

	public final TextureRegion getMoneyBar() {
		return this.moneyBar;
	}

	public final TextureRegion getPlaygroundBorder() {
		return this.playgroundBorder;
	}

	public final TextureRegion getWindow() {
		return this.window;
	}

	public final EnumMap<StoreProduct, TextureRegion> getShopIcons() {
		return this.shopIcons;
	}

	public final TextureRegion getNotificationDot() {
		return this.notificationDot;
	}

	public final TextureRegion getSettings() {
		return this.settings;
	}

	public final TextureRegion getShop() {
		return this.shop;
	}

	public final TextureRegion getShop2() {
		return this.shop2;
	}

	public final void dispose() {
		// Disposing the atlas releases the textures that every region taken from it relies on.
		this.atlas.dispose();
		// Guarded because getTextureHalloween throws while textureHalloween is null; with the flag
		// off, the Halloween atlas is not disposed here.
		if (this.halloweenEnabled) {
			getTextureHalloween().dispose();
		}
	}

	public final TextureRegion getShopBannerBackground() {
		return this.shopBannerBackground;
	}

	public final TextureRegion getAdLabel() {
		return this.adLabel;
	}

	public final TextureRegion getButtonNew() {
		return this.buttonNew;
	}

	public final Animation<TextureRegion> getFingerAnimation() {
		return this.fingerAnimation;
	}

	public final TextureRegion getButtonNewDown() {
		return this.buttonNewDown;
	}

	public final TextureRegion getBackground() {
		return this.background;
	}

	public final TextureRegion getBackgroundConsole() {
		return this.backgroundConsole;
	}

	public final TextureRegion getBeta() {
		return this.beta;
	}

	public final TextureRegion getBitcoinIcon() {
		return this.bitcoinIcon;
	}

	public final TextureRegion getBotnetIcon() {
		return this.botnetIcon;
	}

	public final TextureRegion getButtonBlueVirus() {
		return this.buttonBlueVirus;
	}

	public final TextureRegion getButtonBlueVirusDown() {
		return this.buttonBlueVirusDown;
	}

	public final TextureRegion getButtonCredits() {
		return this.buttonCredits;
	}

	public final TextureRegion getButtonGreenVirus() {
		return this.buttonGreenVirus;
	}

	public final TextureRegion getButtonGreenVirusDown() {
		return this.buttonGreenVirusDown;
	}

	public final TextureRegion getButtonShort() {
		return this.buttonShort;
	}

	public final TextureRegion getButtonShortDown() {
		return this.buttonShortDown;
	}

	public final TextureRegion getTransparentButton() {
		return this.transparentButton;
	}

	public final TextureRegion getTransparentButtonDown() {
		return this.transparentButtonDown;
	}

	public final TextureRegion getCalendar() {
		return this.calendar;
	}

	public final TextureRegion getCreditsIcon() {
		return this.creditsIcon;
	}

	public final List<TextureRegion> getDayIcons() {
		return this.dayIcons;
	}

	public final BitmapFont getFont25b() {
		return this.font25b;
	}

	public final BitmapFont getFont25bButton() {
		return this.font25bButton;
	}

	public final BitmapFont getFont25t() {
		return this.font25t;
	}

	/** The background of the DSL screens. */
	public final TextureRegion getScreenBackground() {
		return getBackground();
	}

	/** The heading font of the home tab. */
	public final BitmapFont getTitleFont() {
		// font32t is also returned by getLargeFont, getSecondaryFont and getFont32t, so a color
		// change made through any of them shows in all four.
		return this.font32t;
	}

	/** The body font of the home tab. */
	public final BitmapFont getTextFont() {
		// Same instance as getFont25t, getFont, getSmallFont, getMainFont, getLabelFont and
		// getObjectiveFont.
		return this.font25t;
	}

	/** The heading font of the hacking tab. */
	public final BitmapFont getLargeFont() {
		return this.font32t;
	}

	/** The pointing finger of the hacking tab. */
	public final Animation<TextureRegion> getCursorRegion() {
		return getFingerAnimation();
	}

	public final BitmapFont getFont32b() {
		return this.font32b;
	}

	public final BitmapFont getFont32t() {
		return this.font32t;
	}

	public final BitmapFont getFont48b() {
		return this.font48b;
	}

	public final TextureRegion getTelegramLogo() {
		return this.telegramLogo;
	}

	public final TextureAtlas getTextureHalloween() {
		// Mirrors a late-initialized property: it returns the field when set and otherwise throws
		// UninitializedPropertyAccessException naming textureHalloween; the throw null after that
		// call is never reached.
		TextureAtlas halloween = this.textureHalloween;
		if (halloween != null) {
			return halloween;
		}
		Intrinsics.throwUninitializedPropertyAccessException("textureHalloween");
		throw null;
	}

	public final TextureRegion getVkLogo() {
		return this.vkLogo;
	}

	public final TextureRegion getVibrationOff() {
		return this.vibrationOff;
	}

	public final TextureRegion getVibrationOn() {
		return this.vibrationOn;
	}

	// A non-null language only asks for the "<name>_<code>" variant of the current language first.
	public final TextureRegion getLocalizedRegion(String name, Language language) {
		TextureRegion findCached;
		Intrinsics.checkNotNullParameter(name, "name");
		// The suffixed name is cached under its full name. For example, with code "en", name
		// "shop" first tries "shop_en" in the main atlas and then the Halloween fallback, and only
		// if both lack it falls back to "shop".
		if (language != null && (findCached = findRegionCached(this, Intrinsics.stringPlus(name, Intrinsics.stringPlus("_", this.language.getCode())))) != null) {
			return findCached;
		}
		// Reached when language is null or the suffixed region was found in neither atlas.
		TextureRegion region = findRegionCached(this, name);
		if (region != null) {
			return region;
		}
		// The message carries only the base name, even when the suffixed name was tried as well.
		throw new IllegalStateException(Intrinsics.stringPlus("Not found texture with name=", name).toString());
	}

	public final TextureRegion getRegion(String name) {
		Intrinsics.checkNotNullParameter(name, "name");
		// Plain-name lookup through the same cache, so a region the constructor already loaded
		// comes back without another atlas search; an unknown name throws IllegalStateException
		// rather than returning null.
		return loadRegionWithDefaults(this, name, null, 2, null);
	}

	// Fonts and regions under the names the main-menu feature screens and the hack mini-game
	// read them by.

	public final BitmapFont getFont() {
		return this.font25t;
	}

	public final BitmapFont getSmallFont() {
		return this.font25t;
	}

	public final BitmapFont getMainFont() {
		return this.font25t;
	}

	public final BitmapFont getSecondaryFont() {
		return this.font32t;
	}

	public final BitmapFont getCodeFont() {
		// font32b is shared by getCodeFont, getButtonFont, getScoreFont, getPopupFont and
		// getFont32b.
		return this.font32b;
	}

	public final BitmapFont getButtonFont() {
		return this.font32b;
	}

	public final BitmapFont getCloseFont() {
		// The separately loaded copy of font25b that was set to white.
		return this.font25bButton;
	}

	public final BitmapFont getFont25bWhite() {
		return this.font25b;
	}

	public final BitmapFont getLabelFont() {
		return this.font25t;
	}

	public final BitmapFont getObjectiveFont() {
		return this.font25t;
	}

	public final BitmapFont getScoreFont() {
		return this.font32b;
	}

	public final BitmapFont getPopupFont() {
		return this.font32b;
	}

	public final TextureRegion getTexture(String name) {
		// Delegates to getRegion, so an unknown name throws instead of yielding null.
		return getRegion(name);
	}

	public final TextureRegion getWindowFrame() {
		return getWindow();
	}

	public final TextureRegion getButtonUp() {
		// These region aliases return the same objects the primary getters hold, so any change to
		// a region through one name is seen through the other.
		return getTransparentButton();
	}

	public final TextureRegion getButtonDown() {
		return getTransparentButtonDown();
	}

	public final TextureRegion getCloseUp() {
		return getButtonBlueVirus();
	}

	public final TextureRegion getCloseDown() {
		return getButtonBlueVirusDown();
	}

	public final TextureRegion getAdvertBadge() {
		return getBitcoinIcon();
	}

	public final TextureRegion getMarkerRegion() {
		return getHandle();
	}

	public final TextureRegion getBarOverlay() {
		return getPlaygroundBorder();
	}

	public final TextureRegion getButtonTexture() {
		return getButtonShort();
	}

	public final TextureRegion getButtonHighlight() {
		return getButtonShortDown();
	}

	public final TextureRegion getObjectiveIcon() {
		return getMarkWindow();
	}

	public final TextureRegion getCheckMark() {
		return getMarkTrue();
	}
}

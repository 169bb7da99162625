/*
 * Loads the atlas at texture/virus/virusPack.atlas and resolves every region the UI uses up front
 * in the constructor, then hands them out through getters. Each lookup goes through loadTexture.
 * For language-aware names it first tries the name with an underscore and the language code
 * appended, then the plain name, and throws IllegalStateException if neither exists, so a missing
 * region makes construction fail at once. Each region found is flipped vertically as it is looked
 * up. Enum-keyed families are built by looping over enum constants and composing names with
 * EnumNames.toKey.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.EnumMap;
import ru.zennetor.hackersimulator.game.option.Language;

public final class VirusTextures {
    private final TextureAtlas atlas;
    private final TextureRegion antivirusBarIcon;
    private final TextureRegion barLine;
    private final TextureRegion bitcoinBar;
    private final TextureRegion bitcoinIcon;
    private final TextureRegion deviceBarIcon;
    private final TextureRegion deviceBarLine;
    private final TextureRegion infectivity;
    private final TextureRegion destructiveness;
    private final TextureRegion stealth;
    private final TextureRegion perkPropEmphasize;
    private final TextureRegion statBar;
    private final TextureRegion pause;
    private final TextureRegion speedUp;
    private final TextureRegion speedUpActive;
    private final TextureRegion speedDown;
    private final TextureRegion speedDownActive;
    private final TextureRegion mapFrame;
    private final TextureRegion mapContent;
    private final TextureRegion timeBar;
    private final TextureRegion start;
    private final TextureRegion news;
    private final TextureRegion upgrade;
    private final TextureRegion upgradeDown;
    private final TextureRegion backButton;
    private final TextureRegion perkCommonBackground;
    private final TextureRegion perkWindow;
    private final TextureRegion perkGoldBackground;
    private final TextureRegion perkWindowGold;
    private final TextureRegion bottomSheet;
    private final TextureRegion bsClose;
    private final TextureRegion upgradeButton;
    private final TextureRegion upgradeButtonDown;
    private final TextureRegion buttonGold;
    private final TextureRegion buttonGoldDown;
    private final TextureRegion scrollHandle;
    private final TextureRegion snackbar;
    private final TextureRegion snackbarClose;
    private final TextureRegion cloudMessageArrow;
    private final TextureRegion cloudMessageClose;
    private final TextureRegion cloudMessageBackground;
    private final TextureRegion alertInfoAllInfected;
    private final TextureRegion alertInfoAntivirus;
    private final TextureRegion regionsHeader;
    private final TextureRegion regionsHeaderInnovation;
    private final TextureRegion regionsHeaderCybersecurity;
    private final TextureRegion regionsHeaderInternetFreedom;
    private final TextureRegion internetFreedomIcon;
    private final TextureRegion cybersecurityIcon;
    private final TextureRegion innovationIcon;
    /**
     * Region-rate badges keyed by every RegionRate constant; regionRatesBig holds the larger
     * variants under the same keys.
     */
    private final EnumMap<RegionRate, TextureRegion> regionRates;
    private final EnumMap<RegionRate, TextureRegion> regionRatesBig;
    private final TextureRegion regionsProgressBar;
    private final TextureRegion regionsBackground;
    private final TextureRegion separator;
    private final TextureRegion regionSelection;
    private final TextureRegion helpIcon;
    private final TextureRegion upgradeIcon;
    private final TextureRegion easy;
    private final TextureRegion medium;
    private final TextureRegion hard;
    private final TextureRegion difficultySelected;
    /**
     * One region per Region constant, named by the key alone.
     */
    private final EnumMap<Region, TextureRegion> regions;
    private final EnumMap<ArrowDirection, TextureRegion> arrows;
    /**
     * Has no entry for ROOT or for perks outside getIncludedPerks, so get returns null for those.
     */
    private final EnumMap<PerkType, TextureRegion> perkIcons;
    /**
     * Nested map: for each perk from getExcludedPerks, one region per RegionRate.
     */
    private final EnumMap<PerkType, EnumMap<RegionRate, TextureRegion>> perkRegionIcons;
    /**
     * One language-aware region per ThreatType, under the perk_root_ prefix; categoryIcons below
     * uses the same keys with an _icon suffix.
     */
    private final EnumMap<ThreatType, TextureRegion> perkRootIcons;
    private final EnumMap<ThreatType, TextureRegion> categoryIcons;
    private final TextureRegion perkFrameSelected;
    private final TextureRegion perkWindowSelected;

    /**
     * When a language is given, tries name + "_" + its code first: with code c, "upgrade" looks up
     * "upgrade_c" and then "upgrade". A null language goes straight to the plain name. Only a miss
     * on the plain name throws, so a localized variant is optional, but the base region is
     * required whenever no variant was found.
     */
    private final TextureRegion loadTexture(String name, Language language) {
        if (language != null)
        {
            TextureAtlas.AtlasRegion textureLanguageSpecific = findTexture(this, name + "_" + language.getCode());

            if (textureLanguageSpecific != null)
            {
                return textureLanguageSpecific;
            }
        }

        final TextureAtlas.AtlasRegion texture = findTexture(this, name);
        // The message names only the plain name, even when a language variant was tried first.
        if (texture == null) throw new IllegalStateException(("Could not find texture '" + name + "'.").toString());
        return texture;
    }

    /**
     * Looks the name up in the given instance's atlas and flips any hit vertically.
     * TextureRegion.flip toggles, and findRegion hands back the atlas's own region object, so
     * looking the same name up twice on one atlas would flip it back; each name must be resolved
     * only once. A miss returns null so that loadTexture can fall back.
     */
    private static final TextureAtlas.AtlasRegion findTexture(VirusTextures textures, String name) {
        final TextureAtlas.AtlasRegion region = textures.atlas.findRegion(name);
        if (region != null) {
            region.flip(false, true);
        }
        return region;
    }

    public VirusTextures(Language lang){
        // The atlas must be assigned before the first loadTexture call, because findTexture reads
        // it; moving this line down would cause a NullPointerException.
        atlas = new TextureAtlas(Gdx.files.internal("texture/virus/virusPack.atlas"));

        // Names passed with a null language always use the plain region. Any missing name throws
        // here, and the instance is never returned.
        antivirusBarIcon = loadTexture("antivirus_bar_icon", null);
        barLine = loadTexture("bar_line", null);
        bitcoinBar = loadTexture("bitcoin_bar", null);
        bitcoinIcon = loadTexture("bitcoin_icon", null);
        deviceBarIcon = loadTexture("device_bar_icon", null);
        deviceBarLine = loadTexture("device_bar_line", null);
        infectivity = loadTexture("infectivity", null);
        destructiveness = loadTexture("destructiveness", null);
        stealth = loadTexture("stealth", null);
        perkPropEmphasize = loadTexture("perk_prop_emphasize", null);
        statBar = loadTexture("stat_bar", null);
        pause = loadTexture("pause", null);
        speedUp = loadTexture("speed_up", null);
        speedUpActive = loadTexture("speed_up_active", null);
        speedDown = loadTexture("speed_down", null);
        speedDownActive = loadTexture("speed_down_active", null);
        mapFrame = loadTexture("map_frame", null);
        mapContent = loadTexture("map_content", null);
        timeBar = loadTexture("time_bar", null);
        start = loadTexture("start", null);
        news = loadTexture("news", null);
        // The upgrade and upgrade_down buttons are language-aware and prefer the variant for lang.
        upgrade = loadTexture("upgrade", lang);
        upgradeDown = loadTexture("upgrade_down", lang);
        backButton = loadTexture("back_button", null);
        perkCommonBackground = loadTexture("perk_common_background", null);
        perkWindow = loadTexture("perk_window", null);
        perkGoldBackground = loadTexture("perk_gold_background", null);
        perkWindowGold = loadTexture("perk_window_gold", null);
        bottomSheet = loadTexture("bottom_sheet", null);
        bsClose = loadTexture("bs_close", null);
        upgradeButton = loadTexture("upgrade_button", null);
        upgradeButtonDown = loadTexture("upgrade_button_down", null);
        buttonGold = loadTexture("button_gold", null);
        buttonGoldDown = loadTexture("button_gold_down", null);
        scrollHandle = loadTexture("scroll_handle", null);
        snackbar = loadTexture("snackbar", null);
        snackbarClose = loadTexture("snackbar_close", null);
        cloudMessageArrow = loadTexture("cloud_message_arrow", null);
        cloudMessageClose = loadTexture("cloud_message_close", null);
        cloudMessageBackground = loadTexture("cloud_message_background", null);
        alertInfoAllInfected = loadTexture("alert_info_all_infected", null);
        alertInfoAntivirus = loadTexture("alert_info_antivirus", null);
        regionsHeader = loadTexture("regions_header", null);
        regionsHeaderInnovation = loadTexture("regions_header_innovation", null);
        regionsHeaderCybersecurity = loadTexture("regions_header_cybersecurity", null);
        regionsHeaderInternetFreedom = loadTexture("regions_header_internet_freedom", null);
        internetFreedomIcon = loadTexture("internet_freedom_icon", null);
        cybersecurityIcon = loadTexture("cybersecurity_icon", null);
        innovationIcon = loadTexture("innovation_icon", null);

        regionRates = new EnumMap<RegionRate, TextureRegion>(RegionRate.class);
        for(RegionRate it : RegionRate.values()) {
            // Pairing through TuplesKt.to and then splitting again just stores each constant with
            // its region; a rate with key k loads "region_rate_" + k.
            final Pair<RegionRate, TextureRegion> pair = TuplesKt.to(it, loadTexture("region_rate_" + EnumNames.toKey(it), null));
            regionRates.put(pair.getFirst(), pair.getSecond());
        }

        regionRatesBig = new EnumMap<RegionRate, TextureRegion>(RegionRate.class);
        for(RegionRate it : RegionRate.values()) {
            // Same keys with a suffix: a rate with key k loads "region_rate_" + k + "_big".
            final Pair<RegionRate, TextureRegion> pair = TuplesKt.to(it, loadTexture("region_rate_" + EnumNames.toKey(it) + "_big", null));
            regionRatesBig.put(pair.getFirst(), pair.getSecond());
        }

        regionsProgressBar = loadTexture("regions_progress_bar", null);
        regionsBackground = loadTexture("regions_background", null);
        separator = loadTexture("separator", null);
        regionSelection = loadTexture("region_selection", null);
        helpIcon = loadTexture("help_icon", null);
        upgradeIcon = loadTexture("upgrade_icon", null);
        // The difficulty labels are language-aware, but the selected-difficulty marker is not.
        easy = loadTexture("easy", lang);
        medium = loadTexture("medium", lang);
        hard = loadTexture("hard", lang);
        difficultySelected = loadTexture("difficulty_selected", null);

        EnumMap<Region, TextureRegion> regionMap = new EnumMap<Region, TextureRegion>(Region.class);
        for(Region i : Region.values()) {
            // Region textures use the bare enum key, with no prefix or suffix.
            regionMap.put(i, loadTexture(EnumNames.toKey(i), null));
        }

        regions = regionMap;

        EnumMap<ArrowDirection, TextureRegion> arrowMap = new EnumMap<ArrowDirection, TextureRegion>(ArrowDirection.class);
        for(ArrowDirection i : ArrowDirection.values()) {
            // Arrow regions are named "arrow_" + key.
            arrowMap.put(i, loadTexture("arrow_" + EnumNames.toKey(i), null));
        }

        arrows = arrowMap;

        // ROOT has no plain perk icon of its own
        ArrayList<PerkType> excludeSpecial = new ArrayList<PerkType>();
        // Only perks from getIncludedPerks are considered, and this filtered list decides which
        // keys perkIcons gets.
        for(PerkType it : PerkType.Companion.getIncludedPerks()) {
            if (it != PerkType.ROOT) {
                excludeSpecial.add(it);
            }
        }

        perkIcons = new EnumMap<PerkType, TextureRegion>(PerkType.class);
        for(PerkType it : excludeSpecial) {
            // Names are "perk_" + key, looked up with the language variant first.
            perkIcons.put(it, loadTexture("perk_" + EnumNames.toKey(it), lang));
        }

        perkRegionIcons = new EnumMap<PerkType, EnumMap<RegionRate, TextureRegion>>(PerkType.class);
        // This family iterates getExcludedPerks, a different list from the one used for perkIcons.
        Iterable<PerkType> perkTypes = PerkType.Companion.getExcludedPerks();
        // Local alias of the field, so puts through it fill perkRegionIcons.
        EnumMap<PerkType, EnumMap<RegionRate, TextureRegion>> regionIcons = perkRegionIcons;

        for(PerkType perk : perkTypes){
            // Each perk gets its own new inner map, so no two perks share a rate map.
            EnumMap<RegionRate, TextureRegion> regionsTextures = new EnumMap<RegionRate, TextureRegion>(RegionRate.class);
            RegionRate[] regionValues = RegionRate.values();

            for(RegionRate i : regionValues) {
                // A perk with key p and a rate with key r load "perk_p_r", with no language
                // lookup.
                final Pair<RegionRate, TextureRegion> pair = TuplesKt.to(i, loadTexture("perk_" + EnumNames.toKey(perk) + "_" + EnumNames.toKey(i), null));
                regionsTextures.put(pair.getFirst(), pair.getSecond());
            }

            regionIcons.put(perk, regionsTextures);
        }

        perkRootIcons = new EnumMap<ThreatType, TextureRegion>(ThreatType.class);
        // Raw-typed aliases: the elements are ThreatType constants and rootIcons is the field
        // itself, so each put lands in perkRootIcons under its ThreatType.
        Iterable malwareValues = kotlin.collections.ArraysKt.asIterable(ThreatType.values());
        EnumMap rootIcons = perkRootIcons;

        for(Object malware : malwareValues){
            // Names are "perk_root_" + key, language-aware.
            String str = "perk_root_" + EnumNames.toKey((Enum)malware);
            rootIcons.put(malware, loadTexture(str, lang));
        }

        categoryIcons = new EnumMap<ThreatType, TextureRegion>(ThreatType.class);
        Iterable catValues = kotlin.collections.ArraysKt.asIterable(ThreatType.values());
        EnumMap catIcons = categoryIcons;

        for(Object cat : catValues){
            // Category icons put the key first: key + "_icon", language-aware.
            String str = EnumNames.toKey((Enum)cat) + "_icon";
            catIcons.put(cat, loadTexture(str, lang));
        }

        perkFrameSelected = loadTexture("perk_frame_selected", null);
        perkWindowSelected = loadTexture("perk_window_selected", null);
    }

    /**
     * Each single-region getter returns the same already-flipped object on every call.
     */
    public final TextureRegion getInternetFreedomIcon() {
        return this.internetFreedomIcon;
    }

    /**
     * Returns the live map held by this instance, one entry per ThreatType; changes made through
     * it are seen by every later caller.
     */
    public final EnumMap<ThreatType, TextureRegion> getCategoryIcons() {
        return this.categoryIcons;
    }

    public final TextureRegion getMapContent() {
        return this.mapContent;
    }

    public final TextureRegion getMapFrame() {
        return this.mapFrame;
    }

    public final TextureRegion getNews() {
        return this.news;
    }

    public final TextureRegion getPause() {
        return this.pause;
    }

    public final TextureRegion getPerkCommonBackground() {
        return this.perkCommonBackground;
    }

    public final TextureRegion getPerkWindow() {
        return this.perkWindow;
    }

    public final TextureRegion getPerkFrameSelected() {
        return this.perkFrameSelected;
    }

    public final TextureRegion getPerkGoldBackground() {
        return this.perkGoldBackground;
    }

    public final TextureRegion getPerkWindowGold() {
        return this.perkWindowGold;
    }

    public final TextureRegion getPerkPropEmphasize() {
        return this.perkPropEmphasize;
    }

    public final TextureRegion getPerkWindowSelected() {
        return this.perkWindowSelected;
    }

    /**
     * Live map without a ROOT entry, so callers must handle null for any perk that was not loaded.
     */
    public final EnumMap<PerkType, TextureRegion> getPerkIcons() {
        return this.perkIcons;
    }

    /**
     * Larger badge variants, under the same RegionRate keys as getRegionRates.
     */
    public final EnumMap<RegionRate, TextureRegion> getRegionRatesBig() {
        return this.regionRatesBig;
    }

    public final EnumMap<RegionRate, TextureRegion> getRegionRates() {
        return this.regionRates;
    }

    public final TextureRegion getRegionSelection() {
        return this.regionSelection;
    }

    /**
     * Live map, one entry per Region constant.
     */
    public final EnumMap<Region, TextureRegion> getRegions() {
        return this.regions;
    }

    /**
     * The outer map is keyed only by perks from getExcludedPerks; each inner map covers every
     * RegionRate.
     */
    public final EnumMap<PerkType, EnumMap<RegionRate, TextureRegion>> getPerkRegionIcons() {
        return this.perkRegionIcons;
    }

    public final TextureRegion getRegionsBackground() {
        return this.regionsBackground;
    }

    public final TextureRegion getRegionsHeader() {
        return this.regionsHeader;
    }

    public final TextureRegion getRegionsHeaderCybersecurity() {
        return this.regionsHeaderCybersecurity;
    }

    public final TextureRegion getRegionsHeaderInnovation() {
        return this.regionsHeaderInnovation;
    }

    public final TextureRegion getRegionsHeaderInternetFreedom() {
        return this.regionsHeaderInternetFreedom;
    }

    public final TextureRegion getRegionsProgressBar() {
        return this.regionsProgressBar;
    }

    /**
     * One language-aware region per ThreatType, named with the perk_root_ prefix.
     */
    public final EnumMap<ThreatType, TextureRegion> getPerkRootIcons() {
        return this.perkRootIcons;
    }

    public final TextureRegion getAlertInfoAllInfected() { return this.alertInfoAllInfected; }

    public final TextureRegion getAlertInfoAntivirus() { return this.alertInfoAntivirus; }

    public final TextureRegion getAntivirusBarIcon() {
        return this.antivirusBarIcon;
    }

    /**
     * One region per ArrowDirection constant.
     */
    public final EnumMap<ArrowDirection, TextureRegion> getArrows() {
        return this.arrows;
    }

    public final TextureRegion getBackButton() {
        return this.backButton;
    }

    public final TextureRegion getBitcoinBar() {
        return this.bitcoinBar;
    }

    public final TextureRegion getBitcoinIcon() {
        return this.bitcoinIcon;
    }

    public final TextureRegion getBottomSheet() {
        return this.bottomSheet;
    }

    public final TextureRegion getBsClose() {
        return this.bsClose;
    }

    public final TextureRegion getButtonGold() {
        return this.buttonGold;
    }

    public final TextureRegion getButtonGoldDown() {
        return this.buttonGoldDown;
    }

    public final TextureRegion getCloudMessageArrow() {
        return this.cloudMessageArrow;
    }

    public final TextureRegion getCloudMessageBackground() {
        return this.cloudMessageBackground;
    }

    public final TextureRegion getCloudMessageClose() {
        return this.cloudMessageClose;
    }

    public final TextureRegion getBarLine() {
        return this.barLine;
    }

    public final TextureRegion getCybersecurityIcon() {
        return this.cybersecurityIcon;
    }

    public final TextureRegion getDestructiveness() {
        return this.destructiveness;
    }

    public final TextureRegion getDeviceBarIcon() {
        return this.deviceBarIcon;
    }

    public final TextureRegion getDeviceBarLine() {
        return this.deviceBarLine;
    }

    /**
     * The easy, medium and hard labels are the language variants when one existed for the
     * constructor's language.
     */
    public final TextureRegion getEasy() {
        return this.easy;
    }

    public final TextureRegion getHard() {
        return this.hard;
    }

    public final TextureRegion getMedium() {
        return this.medium;
    }

    public final TextureRegion getDifficultySelected() {
        return this.difficultySelected;
    }

    public final TextureRegion getHelpIcon() {
        return this.helpIcon;
    }

    public final TextureRegion getInfectivity() {
        return this.infectivity;
    }

    public final TextureRegion getInnovationIcon() {
        return this.innovationIcon;
    }

    public final TextureRegion getScrollHandle() {
        return this.scrollHandle;
    }

    public final TextureRegion getSeparator() {
        return this.separator;
    }

    public final TextureRegion getSnackbar() {
        return this.snackbar;
    }

    public final TextureRegion getSnackbarClose() {
        return this.snackbarClose;
    }

    public final TextureRegion getSpeedDown() {
        return this.speedDown;
    }

    public final TextureRegion getSpeedDownActive() {
        return this.speedDownActive;
    }

    public final TextureRegion getSpeedUp() {
        return this.speedUp;
    }

    public final TextureRegion getSpeedUpActive() {
        return this.speedUpActive;
    }

    public final TextureRegion getStart() {
        return this.start;
    }

    public final TextureRegion getStatBar() {
        return this.statBar;
    }

    public final TextureRegion getStealth() {
        return this.stealth;
    }

    public final TextureRegion getTimeBar() {
        return this.timeBar;
    }

    /**
     * May be the language variant of upgrade, chosen at construction; getUpgradeDown follows the
     * same rule.
     */
    public final TextureRegion getUpgrade() {
        return this.upgrade;
    }

    public final TextureRegion getUpgradeButton() {
        return this.upgradeButton;
    }

    public final TextureRegion getUpgradeButtonDown() {
        return this.upgradeButtonDown;
    }

    public final TextureRegion getUpgradeDown() {
        return this.upgradeDown;
    }

    public final TextureRegion getUpgradeIcon() {
        return this.upgradeIcon;
    }
}

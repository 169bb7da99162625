/*
 * Loads the game's user-facing texts from libGDX I18NBundles and serves them through getters and a
 * few formatting methods. The constructor reads nearly everything once into final fields and
 * enum-keyed maps: general UI strings from basicBundle, perk texts from perksBundle, region names
 * from regionsBundle, and per-region news lists through the nested RegionNewsMap and NewsTypeMap.
 * Infection messages are stored as functions that format a newInfectionBundle template only when
 * invoked. Methods whose arguments are known only at call time, such as records, alerts, save info
 * and prices, call basicBundle.format then. They insert names that were already loaded. Getters
 * return the stored maps themselves, so the maps are shared with callers.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.utils.I18NBundle;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"WeakerAccess"})
public final class LocalizedTexts {

    // Read again after construction by the formatting methods, since their arguments are only
    // known at call time.
    private final I18NBundle basicBundle;

    private final I18NBundle perksBundle;

    private final I18NBundle regionsBundle;

    // Captured by each infection-message function, which formats its message_i template from this
    // bundle on every invoke.
    private final I18NBundle newInfectionBundle;

    /**
     * Name of each malware.
     */
    private final EnumMap<ThreatType, String> malwareNames;

    /**
     * Description of each malware.
     */
    private final EnumMap<ThreatType, String> malwareDescriptions;

    /**
     * Name of each region.
     */
    private final EnumMap<Region, String> regionNames;

    /**
     * Text on the each perk which belongs to its type.
     */
    private final EnumMap<PerkType, String> perkTitles;

    /**
     * Description of each perk which belongs to its type.
     */
    private final EnumMap<PerkType, String> perkDescriptions;

    // Filled only for CYBERSECURITY, INNOVATION and INTERNET_FREEDOM, which have one text per
    // RegionRate. perkTitles and perkDescriptions hold the other perk types instead, so a caller
    // must pick the map by perk type or get null.
    private final EnumMap<PerkType, EnumMap<RegionRate, String>> regionPerkTitles;
    private final EnumMap<PerkType, EnumMap<RegionRate, String>> regionPerkDescriptions;

    private final String infectivityLabel, stealthLabel, destructivenessLabel;

    private final String perksTitle, influenceLabel;

    private final String virusSelectTitle;

    private final String regionSelectTitle, regionSelectTip, regionSelectListHeader;
    private final String virusSelectDescription;

    private final String currentSave, upgradeButton, advertButton, continueButton, tryAgainButton,
            newGameButton;

    private final String gotItButton, goToMenuButton;

    private final String regionsListHeader, notEnoughBitcoins, notEnoughStats;

    // Only GOES_ON, VIRUS_DEFEATED and ALL_DESTROYED are put here; currentSaveInfo inserts the
    // matching text into the save summary.
    private final EnumMap<Outcome, String> stateNames;

    private final String gamePaused;
    private final String emptyBestRecord;
    private final String victory;
    private final String defeat;

    // Per help type, a pair of (title, description) read from help_cloud_<key>_title and
    // help_cloud_<key>_description.
    private final EnumMap<RegionSelectScreen.ArrowsHelpPanel.HelpType, Pair<String, String>> helpCloudTexts;
    private final String alertSuccess;
    private final String alertFailAntivirus;
    private final String alertFailZeroDevices;

    private final String fieldStartingRegion;
    private final String fieldHours;
    private final String fieldAntivirusProgress;
    private final String fieldDestructedDevices;
    private final String fieldInfectedDevices;
    // Region first, then infection level, then the ordered list of news texts for that pair.
    private final RegionNewsMap newsByRegion;
    // Entry i, when invoked with a malware type and a region, formats message_i of
    // newInfectionBundle with their localized names; the size equals the bundle's count value.
    private final List<Function2<ThreatType, Region, String>> infectionMessages;

    private final String allMatchesRandom;
    private final String updatePreview;
    private final String helpTitle;
    private final String helpIntro1;
    private final String helpIntro2;
    private final String helpInternetFreedom;
    private final String helpInnovation;
    private final String helpCybersecurity;
    private final String helpMalware;
    private final String helpInfectivity;
    private final String helpStealth;
    private final String helpDestructiveness;
    private final String helpPerks;
    private final String helpAntivirus;
    private final String helpToGameButton;
    private final String helpButton;
    private final String advertLoading;
    private final String advertFailed;
    private final String difficultyLabel;
    private final String difficultyPicker;
    private final String difficultyEasy;
    private final String difficultyEasyTitle;
    private final String difficultyEasyDescription;
    private final String difficultyMedium;
    private final String difficultyMediumTitle;
    private final String difficultyMediumDescription;
    private final String difficultyHard;
    private final String difficultyHardTitle;
    private final String difficultyHardDescription;
    // Per-difficulty subtitle read from difficulty_again_<key>_subtitle, filled for every
    // Difficulty constant.
    private final EnumMap<Difficulty, String> difficultyAgainSubtitles;

    public LocalizedTexts(@NotNull I18NBundle basicBundle, @NotNull I18NBundle perksBundle,
                          @NotNull I18NBundle regionsBundle,
                          @NotNull I18NBundle newsLowInfectBundle, @NotNull I18NBundle newsHighInfectBundle,
                          @NotNull I18NBundle newsDestroyBundle, @NotNull I18NBundle newInfetionBundle) {
        // Each check fails before any field is assigned and names the offending parameter, so a
        // partly built instance never escapes.
        Intrinsics.checkNotNullParameter(basicBundle, "basicBundle");
        Intrinsics.checkNotNullParameter(perksBundle, "perksBundle");
        Intrinsics.checkNotNullParameter(regionsBundle, "regionsBundle");
        Intrinsics.checkNotNullParameter(newsLowInfectBundle, "newsLowInfectBundle");
        Intrinsics.checkNotNullParameter(newsHighInfectBundle, "newsHighInfectBundle");
        Intrinsics.checkNotNullParameter(newsDestroyBundle, "newsDestroyBundle");
        Intrinsics.checkNotNullParameter(newInfetionBundle, "newInfetionBundle");
        this.basicBundle = basicBundle;
        this.perksBundle = perksBundle;
        this.regionsBundle = regionsBundle;
        this.newInfectionBundle = newInfetionBundle;

        // Both malware maps are filled in one pass over every ThreatType from malware_name_<key>
        // and malware_description_<key>. I18NBundle.get throws MissingResourceException for an
        // absent key, so the bundle must define both for each type.
        malwareNames = new EnumMap<>(ThreatType.class);
        malwareDescriptions = new EnumMap<>(ThreatType.class);
        for (ThreatType carrier : ThreatType.values()) {
            String key = EnumNames.toKey(carrier);
            // The getters work here only because the maps were assigned just above; with the
            // assignments moved below the loop, these calls would return null and put would throw.
            getMalwareNames().put(carrier, this.basicBundle.get("malware_name_" + key));
            getMalwareDescriptions().put(carrier, this.basicBundle.get("malware_description_" + key));
        }
        regionNames = new EnumMap<>(Region.class);
        for (Region setupRegion : Region.values()) {
            // Region names use the constant's toString() as the key, unlike the other maps, which
            // use EnumNames.toKey, so regionsBundle keys must match that string. The Pair is built
            // and unpacked at once.
            Pair<Region, String> pair = TuplesKt.to(setupRegion, this.regionsBundle.get(setupRegion.toString()));
            regionNames.put(pair.getFirst(), pair.getSecond());
        }

        perkTitles = new EnumMap<>(PerkType.class);
        perkDescriptions = new EnumMap<>(PerkType.class);
        regionPerkTitles = new EnumMap<>(PerkType.class);
        regionPerkDescriptions = new EnumMap<>(PerkType.class);
        for (PerkType perkType : PerkType.values()) {
            String key = EnumNames.toKey(perkType);
            // These three perk types are split per RegionRate. With perk key p and rate key r, the
            // keys are p_r_title and p_r_description. All other perk types get a single p_title
            // and p_description in the flat maps.
            if (CollectionsKt.listOf(PerkType.CYBERSECURITY, PerkType.INNOVATION, PerkType.INTERNET_FREEDOM)
                    .contains(perkType)) {
                // The inner maps are created before the rate loop so the get calls below find
                // them; the not-null checks depend on this order.
                getRegionPerkTitles().put(perkType, new EnumMap<>(RegionRate.class));
                getRegionPerkDescriptions().put(perkType, new EnumMap<>(RegionRate.class));
                for (RegionRate regionRate : RegionRate.values()) {
                    String regionRateKey = EnumNames.toKey(regionRate);
                    Map<RegionRate, String> titles = getRegionPerkTitles().get(perkType);
                    Intrinsics.checkNotNull(titles);
                    Intrinsics.checkNotNullExpressionValue(titles, "regionPerkTitle[it]!!");
                    titles.put(regionRate, perksBundle.get(key + "_" + regionRateKey + "_title"));
                    Map<RegionRate, String> descriptions = getRegionPerkDescriptions().get(perkType);
                    Intrinsics.checkNotNull(descriptions);
                    Intrinsics.checkNotNullExpressionValue(descriptions, "regionPerkDescription[it]!!");
                    descriptions.put(regionRate, perksBundle.get(key + "_" + regionRateKey + "_description"));
                }
            } else {
                getPerkTitles().put(perkType, perksBundle.get(key + "_title"));
                getPerkDescriptions().put(perkType, perksBundle.get(key + "_description"));
            }
        }
        infectivityLabel = basicBundle.get("prop_infectivity");
        stealthLabel = basicBundle.get("prop_stealth");
        destructivenessLabel = basicBundle.get("prop_destructiveness");
        perksTitle = basicBundle.get("perks_title");
        influenceLabel = basicBundle.get("influence");
        virusSelectTitle = basicBundle.get("virus_select_title");
        regionSelectTitle = basicBundle.get("region_select_title");
        regionSelectTip = basicBundle.get("region_select_tip");
        regionSelectListHeader = basicBundle.get("region_select_list_header");
        virusSelectDescription = basicBundle.get("virus_select_description");

        currentSave = basicBundle.get("current_save");
        upgradeButton = basicBundle.get("upgrade_button");
        advertButton = basicBundle.get("advert_button");
        continueButton = basicBundle.get("continue_button");
        tryAgainButton = basicBundle.get("try_again_button");
        newGameButton = basicBundle.get("new_game_button");
        gotItButton = basicBundle.get("got_it_button");
        goToMenuButton = basicBundle.get("go_to_menu");

        regionsListHeader = basicBundle.get("regions_list_header");
        notEnoughBitcoins = basicBundle.get("not_enough_bitcoins");
        notEnoughStats = basicBundle.get("not_enough_stats");

        // Each outcome text is checked non-null before insertion, because currentSaveInfo reads
        // this map directly when building the save summary.
        stateNames = new EnumMap<>(Outcome.class);
        String inProcess = basicBundle.get("in_process");
        Intrinsics.checkNotNull(inProcess);
        stateNames.put(Outcome.GOES_ON, inProcess);
        String virusDefeated = basicBundle.get("virus_defeated");
        Intrinsics.checkNotNull(virusDefeated);
        stateNames.put(Outcome.VIRUS_DEFEATED, virusDefeated);
        String allDestroyed = basicBundle.get("all_destroyed");
        Intrinsics.checkNotNull(allDestroyed);
        stateNames.put(Outcome.ALL_DESTROYED, allDestroyed);

        gamePaused = basicBundle.get("game_paused");
        emptyBestRecord = basicBundle.get("empty_best_record");
        victory = basicBundle.get("victory");
        defeat = basicBundle.get("defeat");

        helpCloudTexts = new EnumMap<>(RegionSelectScreen.ArrowsHelpPanel.HelpType.class);
        for (RegionSelectScreen.ArrowsHelpPanel.HelpType helpType : ArraysKt.toList(RegionSelectScreen.ArrowsHelpPanel.HelpType.values())) {
            helpCloudTexts.put(helpType, TuplesKt.to(
                    basicBundle.get("help_cloud_" + EnumNames.toKey(helpType) + "_title"),
                    basicBundle.get("help_cloud_" + EnumNames.toKey(helpType) + "_description")
            ));
        }
        alertSuccess = basicBundle.get("alert_success");
        alertFailAntivirus = basicBundle.get("alert_fail_antivirus");
        alertFailZeroDevices = basicBundle.get("alert_fail_zero_devices");

        fieldStartingRegion = basicBundle.get("field_starting_region");
        fieldHours = basicBundle.get("field_hours");
        fieldAntivirusProgress = basicBundle.get("field_antivirus_progress");
        fieldDestructedDevices = basicBundle.get("field_destructed_devices");
        fieldInfectedDevices = basicBundle.get("field_infected_devices");
        // News for every region and all three infection levels are loaded eagerly here, so a
        // missing count or message key fails construction rather than at display time.
        newsByRegion = new RegionNewsMap(newsLowInfectBundle, newsHighInfectBundle, newsDestroyBundle);

        // The count entry holds the number of infection messages as decimal text. parseInt throws
        // NumberFormatException on anything else, a count of 0 leaves the list empty, and a
        // negative count makes the ArrayList constructor throw.
        String countText = newInfectionBundle.get("count");
        Intrinsics.checkNotNullExpressionValue(countText, "newInfetionBundle[\"count\"]");
        int count = Integer.parseInt(countText);
        ArrayList<Function2<ThreatType, Region, String>> messageList = new ArrayList<>(count);
        {
            for (int i = 0; i < count; i++) {
                // The loop variable is copied into a final local so each anonymous Function2 keeps its
                // own index.
                final int index = i;
                // Each function formats at invoke time rather than now, reading malwareNames and
                // regionNames, which are final and already filled by this point. With a count of 3
                // the list holds functions for message_0, message_1 and message_2; the malware
                // name is the first format argument and the region name the second.
                messageList.add(new Function2<ThreatType, Region, String>() {
                    @Override
                    public String invoke(final ThreatType malwareType, final Region region) {
                        Intrinsics.checkNotNullParameter(malwareType, "malwareType");
                        Intrinsics.checkNotNullParameter(region, "region");
                        String format = newInfectionBundle.format("message_" + index, malwareNames.get(malwareType),
                                regionNames.get(region));
                        Intrinsics.checkNotNullExpressionValue(format, "newInfetionBundle.format\u2026e], regionsTitle[region])");
                        return format;
                    }
                });
            }
        }
        infectionMessages = messageList;

        allMatchesRandom = basicBundle.get("all_matches_are_random");
        updatePreview = basicBundle.get("update_preview");
        helpTitle = basicBundle.get("help_title");
        helpIntro1 = basicBundle.get("help_into_1");
        helpIntro2 = basicBundle.get("help_into_2");
        helpInternetFreedom = basicBundle.get("help_internet_freedom");
        helpInnovation = basicBundle.get("help_innovation");
        helpCybersecurity = basicBundle.get("help_cybersecurity");
        helpMalware = basicBundle.get("help_malware");
        helpInfectivity = basicBundle.get("help_infectivity");
        helpStealth = basicBundle.get("help_stealth");
        helpDestructiveness = basicBundle.get("help_destructiveness");
        helpPerks = basicBundle.get("help_perks");
        helpAntivirus = basicBundle.get("help_antivirus");
        helpToGameButton = basicBundle.get("help_to_game_button");
        helpButton = basicBundle.get("help_button");
        advertLoading = basicBundle.get("advert_loading");
        advertFailed = basicBundle.get("advert_failed");
        difficultyLabel = basicBundle.get("difficulty");
        difficultyPicker = basicBundle.get("difficulty_picker");
        difficultyEasy = basicBundle.get("difficulty_easy");
        // difficulty_title is a template filled with each plain difficulty name, so the names must
        // be read before the titles. For example, the easy title is that template with
        // difficultyEasy as its first argument.
        difficultyEasyTitle = basicBundle.format("difficulty_title", difficultyEasy);
        difficultyEasyDescription = basicBundle.get("difficulty_easy_description");
        difficultyMedium = basicBundle.get("difficulty_medium");
        difficultyMediumTitle = basicBundle.format("difficulty_title", difficultyMedium);
        difficultyMediumDescription = basicBundle.get("difficulty_medium_description");
        difficultyHard = basicBundle.get("difficulty_hard");
        difficultyHardTitle = basicBundle.format("difficulty_title", difficultyHard);
        difficultyHardDescription = basicBundle.get("difficulty_hard_description");

        difficultyAgainSubtitles = new EnumMap<>(Difficulty.class);
        for (Difficulty difficulty : ArraysKt.toList(Difficulty.values())) {
            difficultyAgainSubtitles.put(difficulty,
                    basicBundle.get("difficulty_again_" + EnumNames.toKey(difficulty) + "_subtitle"));
        }
    }

    // Maps every Region to a NewsTypeMap built from the same three news bundles, so after
    // construction each region has an entry.
    public static final class RegionNewsMap extends EnumMap<Region, NewsTypeMap> {
        public RegionNewsMap(@NotNull I18NBundle newsLowInfectBundle,
                             @NotNull I18NBundle newsHighInfectBundle,
                             @NotNull I18NBundle newsDestroyBundle) {
            super(Region.class);
            Intrinsics.checkNotNullParameter(newsLowInfectBundle, "newsLowInfectBundle");
            Intrinsics.checkNotNullParameter(newsHighInfectBundle, "newsHighInfectBundle");
            Intrinsics.checkNotNullParameter(newsDestroyBundle, "newsDestroyBundle");
            for (Region region : Region.values()) {
                put(region, new NewsTypeMap(newsLowInfectBundle, newsHighInfectBundle, newsDestroyBundle, region));
            }
        }
    }

    // For one region, holds the news lists for LOW_INFECT, HIGH_INFECT and DESTROY, each read from
    // the bundle of that level.
    public static final class NewsTypeMap extends EnumMap<InfectionNewsNotifier.InfectionLevel, List<String>> {
        public NewsTypeMap(@NotNull I18NBundle newsLowInfectBundle,
                           @NotNull I18NBundle newsHighInfectBundle,
                           @NotNull I18NBundle newsDestroyBundle,
                           @NotNull Region region) {
            super(InfectionNewsNotifier.InfectionLevel.class);
            Intrinsics.checkNotNullParameter(newsLowInfectBundle, "newsLowInfectBundle");
            Intrinsics.checkNotNullParameter(newsHighInfectBundle, "newsHighInfectBundle");
            Intrinsics.checkNotNullParameter(newsDestroyBundle, "newsDestroyBundle");
            Intrinsics.checkNotNullParameter(region, "region");
            put(InfectionNewsNotifier.InfectionLevel.LOW_INFECT, loadNewsMessages(region, newsLowInfectBundle));
            put(InfectionNewsNotifier.InfectionLevel.HIGH_INFECT, loadNewsMessages(region, newsHighInfectBundle));
            put(InfectionNewsNotifier.InfectionLevel.DESTROY, loadNewsMessages(region, newsDestroyBundle));
        }

        /**
         * Reads <regionKey>_count from the given bundle, then the messages <regionKey>_0 up to
         * <regionKey>_(count-1) in order. For example, a count of 2 yields the texts of
         * <regionKey>_0 and <regionKey>_1. A count of 0 or less gives an empty list, and
         * non-numeric text throws NumberFormatException.
         */
        private List<String> loadNewsMessages(@NotNull Region region, I18NBundle newsTypeBundle) {
            String countText = newsTypeBundle.get(EnumNames.toKey(region) + "_count");
            Intrinsics.checkNotNullExpressionValue(countText,
                    "newsTypeBundle.get(\"${re\u2026on.toLowerCase()}_count\")");
            int count = Integer.parseInt(countText);
            List<String> list = new ArrayList<>();
            {
                for (int i = 0; i < count; i++) {
                    String message = newsTypeBundle.get(EnumNames.toKey(region) + "_" + i);
                    Intrinsics.checkNotNull(message);
                    list.add(message);
                }
            }
            return list;
        }
    }

    // Returns the stored map, not a copy; a caller's writes change what later lookups and the
    // infection-message functions see.
    @NotNull
    public final EnumMap<ThreatType, String> getMalwareNames() {
        return malwareNames;
    }

    @NotNull
    public final EnumMap<ThreatType, String> getMalwareDescriptions() {
        return malwareDescriptions;
    }

    @NotNull
    public final EnumMap<Region, String> getRegionNames() {
        return regionNames;
    }

    @NotNull
    public final EnumMap<PerkType, String> getPerkTitles() {
        return perkTitles;
    }

    @NotNull
    public final EnumMap<PerkType, String> getPerkDescriptions() {
        return perkDescriptions;
    }

    // Has keys only for the three region-rated perk types; getPerkTitles covers the rest.
    @NotNull
    public final EnumMap<PerkType, EnumMap<RegionRate, String>> getRegionPerkTitles() {
        return regionPerkTitles;
    }

    @NotNull
    public final EnumMap<PerkType, EnumMap<RegionRate, String>> getRegionPerkDescriptions() {
        return regionPerkDescriptions;
    }

    @NotNull
    public final String getInfectivityLabel() {
        return infectivityLabel;
    }

    @NotNull
    public final String getStealthLabel() {
        return stealthLabel;
    }

    @NotNull
    public final String getDestructivenessLabel() {
        return destructivenessLabel;
    }

    @NotNull
    public final String getPerksTitle() {
        return perksTitle;
    }

    @NotNull
    public final String getInfluenceLabel() {
        return influenceLabel;
    }

    @NotNull
    public final String getVirusSelectTitle() {
        return virusSelectTitle;
    }

    @NotNull
    public final String getRegionSelectTitle() {
        return regionSelectTitle;
    }

    @NotNull
    public final String getRegionSelectTip() {
        return regionSelectTip;
    }

    // Returns the region_select_list_header text, which is a different string from
    // getRegionsListHeader's regions_list_header.
    @NotNull
    public final String getRegionListHeader() {
        return regionSelectListHeader;
    }

    @NotNull
    public final String getVirusSelectDescription() {
        return virusSelectDescription;
    }

    @NotNull
    public final String getCurrentSave() {
        return currentSave;
    }

    @NotNull
    public final String getUpgradeButton() {
        return upgradeButton;
    }

    @NotNull
    public final String getAdvertButton() {
        return advertButton;
    }

    @NotNull
    public final String getContinueButton() {
        return continueButton;
    }

    @NotNull
    public final String getTryAgainButton() {
        return tryAgainButton;
    }

    @NotNull
    public final String getNewGameButton() {
        return newGameButton;
    }

    @NotNull
    public final String getGotItButton() {
        return gotItButton;
    }

    @NotNull
    public final String getGoToMenuButton() {
        return goToMenuButton;
    }

    @NotNull
    public final String getRegionsListHeader() {
        return regionsListHeader;
    }

    @NotNull
    public final String getNotEnoughBitcoins() {
        return notEnoughBitcoins;
    }

    @NotNull
    public final String getNotEnoughStats() {
        return notEnoughStats;
    }

    @NotNull
    public final String getGamePaused() {
        return gamePaused;
    }

    @NotNull
    public final String getEmptyBestRecord() {
        return emptyBestRecord;
    }

    @NotNull
    public final String getVictory() {
        return victory;
    }

    @NotNull
    public final String getDefeat() {
        return defeat;
    }

    @NotNull
    public final EnumMap<RegionSelectScreen.ArrowsHelpPanel.HelpType, Pair<String, String>> getHelpCloudTexts() {
        return helpCloudTexts;
    }

    @NotNull
    public final String getAlertSuccess() {
        return alertSuccess;
    }

    @NotNull
    public final String getAlertFailAntivirus() {
        return alertFailAntivirus;
    }

    @NotNull
    public final String getAlertFailZeroDevices() {
        return alertFailZeroDevices;
    }

    @NotNull
    public final String getFieldStartingRegion() {
        return fieldStartingRegion;
    }

    @NotNull
    public final String getFieldHours() {
        return fieldHours;
    }

    @NotNull
    public final String getFieldAntivirusProgress() {
        return fieldAntivirusProgress;
    }

    @NotNull
    public final String getFieldDestructedDevices() {
        return fieldDestructedDevices;
    }

    // Returns the text loaded from field_infected_devices.
    @NotNull
    public final String getInfectedDevicesLabel() {
        return fieldInfectedDevices;
    }

    @NotNull
    public final RegionNewsMap getNewsByRegion() {
        // Each region maps to a NewsTypeMap whose lists come from the news bundles read in the
        // constructor.
        return newsByRegion;
    }

    // Callers pick an entry by index and invoke it with a malware type and a region; valid indices
    // run from 0 to count-1.
    @NotNull
    public final List<Function2<ThreatType, Region, String>> getInfectionMessages() {
        return infectionMessages;
    }

    @NotNull
    public final String getAllMatchesRandom() {
        return allMatchesRandom;
    }

    @NotNull
    public final String getUpdatePreview() {
        return updatePreview;
    }

    @NotNull
    public final String getHelpTitle() {
        return helpTitle;
    }

    @NotNull
    public final String getHelpIntro1() {
        return helpIntro1;
    }

    @NotNull
    public final String getHelpIntro2() {
        return helpIntro2;
    }

    @NotNull
    public final String getHelpInternetFreedom() {
        return helpInternetFreedom;
    }

    @NotNull
    public final String getHelpInnovation() {
        return helpInnovation;
    }

    @NotNull
    public final String getHelpCybersecurity() {
        return helpCybersecurity;
    }

    @NotNull
    public final String getHelpMalware() {
        return helpMalware;
    }

    @NotNull
    public final String getHelpInfectivity() {
        return helpInfectivity;
    }

    @NotNull
    public final String getHelpStealth() {
        return helpStealth;
    }

    @NotNull
    public final String getHelpDestructiveness() {
        return helpDestructiveness;
    }

    @NotNull
    public final String getHelpPerks() {
        return helpPerks;
    }

    @NotNull
    public final String getHelpAntivirus() {
        return helpAntivirus;
    }

    @NotNull
    public final String getHelpToGameButton() {
        return helpToGameButton;
    }

    @NotNull
    public final String getHelpButton() {
        return helpButton;
    }

    @NotNull
    public final String getAdvertLoading() {
        return advertLoading;
    }

    @NotNull
    public final String getAdvertFailed() {
        return advertFailed;
    }

    @NotNull
    public final String getDifficultyLabel() {
        return difficultyLabel;
    }

    @NotNull
    public final String getDifficultyPicker() {
        return difficultyPicker;
    }

    @NotNull
    public final String getDifficultyEasyTitle() {
        return difficultyEasyTitle;
    }

    @NotNull
    public final String getDifficultyEasyDescription() {
        return difficultyEasyDescription;
    }

    @NotNull
    public final String getDifficultyMediumTitle() {
        return difficultyMediumTitle;
    }

    @NotNull
    public final String getDifficultyMediumDescription() {
        return difficultyMediumDescription;
    }

    @NotNull
    public final String getDifficultyHardTitle() {
        return difficultyHardTitle;
    }

    @NotNull
    public final String getDifficultyHardDescription() {
        return difficultyHardDescription;
    }

    @NotNull
    public final EnumMap<Difficulty, String> getDifficultyAgainSubtitles() {
        return difficultyAgainSubtitles;
    }

    // Used only by alertMessage; inserts the localized malware name into alert_defense_started.
    private String defenseStartedMessage(ThreatType malwareType) {
        String format = basicBundle.format("alert_defense_started", malwareNames.get(malwareType));
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"aler…lwaresTitle[malwareType])");
        return format;
    }

    // Used only by alertMessage; inserts the localized malware name into
    // alert_all_device_infected.
    private String allDevicesInfectedMessage(ThreatType malwareType) {
        String format = basicBundle.format("alert_all_device_infected", malwareNames.get(malwareType));
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"aler…lwaresTitle[malwareType])");
        return format;
    }


    // Hours are converted to a String first, so the bundle inserts the digits as written rather
    // than through any number formatting its formatter may apply. oldRecordAlert does the same
    // with alert_old_record.
    public final String newRecordAlert(int hours) {
        String format = basicBundle.format("alert_new_record", String.valueOf(hours));
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"aler…ecord\", hours.toString())");
        return format;
    }

    public final String oldRecordAlert(int hours) {
        return basicBundle.format("alert_old_record", String.valueOf(hours));
    }

    @NotNull
    public final String currentSaveInfo(@NotNull ThreatType malwareType,
                                        int hours,
                                        @NotNull Outcome state,
                                        @NotNull Difficulty difficulty) {
        Intrinsics.checkNotNullParameter(malwareType, "malwareType");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        // Arguments in order: malware name, hours as text, outcome text from stateNames and the
        // difficulty title. Any difficulty other than EASY or MEDIUM takes the hard title, so HARD
        // inserts difficultyHardTitle.
        String format = basicBundle.format("current_save_info",
                malwareNames.get(malwareType),
                String.valueOf(hours),
                stateNames.get(state),
                difficulty == Difficulty.EASY ? difficultyEasyTitle
                        : difficulty == Difficulty.MEDIUM ? difficultyMediumTitle : difficultyHardTitle);
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"curr\u2026e\n            }\n        )");
        return format;
    }

    // The three arguments are always EASY, MEDIUM and HARD, in that order, and a difficulty absent
    // from the map also shows as "-". For example, records {EASY=12, MEDIUM=-1} give "12", "-",
    // "-": MEDIUM is -1 and HARD is absent.
    public final String formatBestRecord(EnumMap<Difficulty, Integer> records) {
        Intrinsics.checkNotNullParameter(records, "records");
        I18NBundle basicBundle = this.basicBundle;
        Object[] objArr = new Object[3];
        // A record of -1 means there is no record yet and is shown as "-"
        Integer num = records.get(Difficulty.EASY);
        // The null test comes first because comparing with -1 unboxes the Integer, which would
        // throw NullPointerException for a missing difficulty.
        objArr[0] = num != null && num != -1 ? String.valueOf(num) : "-";
        Integer num3 = records.get(Difficulty.MEDIUM);
        objArr[1] = num3 != null && num3 != -1 ? String.valueOf(num3) : "-";
        Integer num4 = records.get(Difficulty.HARD);
        objArr[2] = num4 != null && num4 != -1 ? String.valueOf(num4) : "-";
        String format = basicBundle.format("best_record", objArr);
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\n    \u2026 -1 }?.toString() ?: \"-\")");
        return format;
    }

    @NotNull
    public final String getSpeedName(@NotNull GamePresenter.GameSpeed speed) {
        String str;
        Intrinsics.checkNotNullParameter(speed, "speed");
        // The text is read from basicBundle on every call rather than cached; the default branch
        // is reached only by a GameSpeed constant not listed here.
        switch (speed) {
            case SLOW:
                str = basicBundle.get("speed_slow");
                Intrinsics.checkNotNullExpressionValue(str, "basicBundle[\"speed_slow\"]");
                break;
            case MIDDLE:
                str = basicBundle.get("speed_middle");
                Intrinsics.checkNotNullExpressionValue(str, "basicBundle[\"speed_middle\"]");
                break;
            case FAST:
                str = basicBundle.get("speed_fast");
                Intrinsics.checkNotNullExpressionValue(str, "basicBundle[\"speed_fast\"]");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    @NotNull
    public final String perkUpgradePrice(int cost) {
        // cost is passed as an int, unlike the hours elsewhere, so the bundle's formatter receives
        // a number rather than ready text.
        String format = basicBundle.format("perk_upgrade_price", cost);
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"perk_upgrade_price\", cost)");
        return format;
    }

    @NotNull
    public final String timeBar(int hours) {
        return basicBundle
                .format("time_bar", String.valueOf(hours));
    }

    @NotNull
    public final String devicesStatus(@NotNull String infected,
                                      @NotNull String destroyed,
                                      @NotNull String remains,
                                      @NotNull String all) {
        Intrinsics.checkNotNullParameter(infected, "infected");
        Intrinsics.checkNotNullParameter(destroyed, "destroyed");
        Intrinsics.checkNotNullParameter(remains, "remains");
        Intrinsics.checkNotNullParameter(all, "all");
        // All four counts arrive as already formatted Strings and fill the placeholders in the
        // order infected, destroyed, remains, all.
        String format = basicBundle.format("devices_status", infected, destroyed, remains, all);
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"devi\u2026 destroyed, remains, all)");
        return format;
    }

    @NotNull
    public final String newsMessage(@NotNull String message, int hours) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The hours fill the first placeholder and the message the second, so
        // news_message_template decides where each appears in the line.
        String format = basicBundle.format("news_message_template", String.valueOf(hours), message);
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"news\u2026ours.toString(), message)");
        return format;
    }

    public final String rewardGb(int reward) {
        // reward goes in as an int, the same way as in advertPerkRewardText.
        return basicBundle.format("reward_gb", reward);
    }

    public final String advertPerkRewardText(int reward) {
        String format = basicBundle.format("advert_perk_reward", reward);
        Intrinsics.checkNotNullExpressionValue(format, "basicBundle.format(\"advert_perk_reward\", reward)");
        return format;
    }

    // Any inform type other than START_DEFENSE or ALL_DEVICES_INFECTED throws
    // NoWhenBranchMatchedException.
    @NotNull
    public final String alertMessage(@NotNull ThreatType malwareType, @NotNull VirusInfoDialog.InformType informType) {
        String allDevicesInfectedMessage;
        Intrinsics.checkNotNullParameter(malwareType, "malwareType");
        Intrinsics.checkNotNullParameter(informType, "informType");
        // Both handled branches insert the localized malware name into an alert template of
        // basicBundle through the two private helpers.
        switch (informType) {
            case START_DEFENSE:
                allDevicesInfectedMessage = defenseStartedMessage(malwareType);
                break;
            case ALL_DEVICES_INFECTED:
                allDevicesInfectedMessage = allDevicesInfectedMessage(malwareType);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return allDevicesInfectedMessage;
    }

    @NotNull
    public final String getDifficultyName(@NotNull Difficulty difficulty) {
        String str;
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        // Returns the plain difficulty name, not the formatted title that currentSaveInfo inserts.
        switch (difficulty) {
            case EASY:
                str = difficultyEasy;
                Intrinsics.checkNotNullExpressionValue(str, "difficultyEasy");
                break;
            case MEDIUM:
                str = difficultyMedium;
                Intrinsics.checkNotNullExpressionValue(str, "difficultyMedium");
                break;
            case HARD:
                str = difficultyHard;
                Intrinsics.checkNotNullExpressionValue(str, "difficultyHard");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}

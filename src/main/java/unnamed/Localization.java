/*
 * Loads every translated text of the game for one locale and hands it out through getters and
 * format methods. The constructor opens each properties bundle once through loadBundle and wraps
 * the virus and story bundles in their own text objects. It also reads the fixed strings of the
 * basic bundle into final fields and builds maps and lists keyed by enum constant or story
 * position. Texts with placeholders are not read up front: each format method fills a basic-bundle
 * pattern with its arguments at call time. Many getters are second names for one field or method,
 * so each screen reads a text under the name it uses.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.badlogic.gdx.utils.I18NBundle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import ru.zennetor.hackersimulator.game.option.Language;

public final class Localization {
    /**
     * The locale that every bundle is loaded for. It is read only in the constructor and no field
     * is ever reassigned, so showing another language means building another Localization.
     */
    private final Locale locale;
    /**
     * Bundle loaded from lang/basic_lang. Most single texts and every format pattern in this class
     * come from it. getBasicBundle, getBundle, getBasic and getStrings all return this same
     * object.
     */
    private final I18NBundle basicBundle;
    /**
     * The job, hardware, course and product bundles are kept whole and returned by getters, so
     * callers look up their own keys in them. Only the product bundle is also read here, to fill
     * productTexts.
     */
    private final I18NBundle hackerBundle;
    private final I18NBundle studentBundle;
    private final I18NBundle hardwareBundle;
    private final I18NBundle courseBundle;
    private final I18NBundle productBundle;
    /**
     * Wraps the seven virus bundles opened in the constructor. Those bundles are held only in
     * locals, so this object is the one way to reach them after construction.
     */
    private final LocalizedTexts virus;
    /**
     * Kept as a field, unlike the per-story bundles. It is passed on its own to storyCommon, and
     * as the second argument to all six numbered story objects alongside each story's own bundle.
     */
    private final I18NBundle storyCommonBundle;
    private final StoryCommonLang storyCommon;
    private final StoryOneLang storyOne;
    /**
     * Built from lang/story/story_2 together with the common story bundle, and returned by
     * getStoryTwo.
     */
    private final ProgressDataSource storyTwo;
    /**
     * Built from lang/story/story_3 together with the common story bundle, and returned by
     * getStoryThree.
     */
    private final GameSession2 storyThree;
    private final Story100Lang story100;
    private final Story101Lang story101;
    private final Story102Lang story102;
    /**
     * From here down to proxyHint, each String field holds one finished text, read once from the
     * basic bundle in the constructor. Its getter returns that text unchanged, so any placeholder
     * inside it stays unfilled.
     */
    private final String guideHardware;
    private final String guideCourse;
    private final String storySelectTitle;
    private final String creditsScreenTitle;
    private final String storyModeDescription;
    private final String storyModeGreeting1;
    private final String storyModeGreeting2;
    private final String storyModeGreeting3;
    private final String storyModeHackAttempt;
    private final String storyModeLowRatingPenalty;
    private final String storyModeNewRecord;
    private final String quickAccessOpened;
    private final String allCoursesAreBought;
    private final String notEnoughMoneyForHardware;
    private final String everythingIsBought;
    private final String highPerformancePcAssemblyRequired;
    private final String notEnoughMoneyForInternet;
    private final String anonymityDisabled;
    private final String internetDisabled;
    private final String internetRequired;
    private final String birthdayMessage;
    private final String botnetExchangeTitle;
    private final String bitcoinExchangeTitle;
    private final String storyModeLowAnonPenalty;
    private final String continueGame;
    private final String buyConfirmationTitle;
    private final String buyConfirm;
    private final String buyCancel;
    private final String exitConfirm;
    private final String notEnoughGb;
    private final String currentSave;
    private final String start;
    private final String navigateToShop;
    private final String spending;
    /**
     * Holds the bundle key, not the text. formatStorySourcePurchase passes this key to format, so
     * the product title is filled in only when the text is asked for.
     */
    private final String storySourcePurchaseKey;
    private final String newGame;
    private final String networkConnectionError;
    private final String networkNoInternet;
    private final String alertRateGame;
    private final String alertRageGameButton;
    private final String buttonOk;
    private final String storyModeFileHackAttempt;
    private final String bitcoinFarmFrequencyNever;
    private final String bitcoinFarmNoBonus;
    private final String bitcoinFarmNoUpgrades;
    private final String bitcoinFarmDescription;
    private final String watchAd;
    private final String sellAll;
    private final String notEnoughMoneyForBitcoins;
    private final String notEnoughBotnetForSale;
    private final String notEnoughBitcoinsForSale;
    private final String notEnoughMoneyForBotnet;
    private final String labelMission;
    private final String labelSocialMedia;
    private final String labelCredits;
    private final String labelHackerGroup;
    private final String labelMenuBitcoinFarm;
    private final String labelMenuStartup;
    private final String labelVirusMode;
    private final String labelStoryMode;
    private final String labelExit;
    private final String labelNo;
    private final String labelClose;
    private final String labelNotNow;
    private final String labelHackerJob;
    private final String labelStudentJob;
    private final String labelEthernet;
    private final String labelAnonymous;
    private final String labelTor;
    private final String authors;
    private final String companyName;
    /**
     * The link texts are read from the bundle like any other string, so each translation file
     * supplies its own value for them.
     */
    private final String socialMediaUrl;
    private final String telegramUrl;
    /**
     * Five of these six calendar texts are also returned under the calendar window's names,
     * getTitleText through getLevelText. calendarUpdate has no second name.
     */
    private final String calendarTitle;
    private final String calendarUpdate;
    private final String calendarConnection;
    private final String calendarGotBonus;
    private final String calendarBadConnect;
    private final String calendarSuccessful;
    private final String labelHackerConsole;
    private final String hackerConsoleDescription;
    private final String task3;
    private final String task2;
    private final String task1;
    private final String labelTasks;
    private final String referralsCollectGroup;
    private final String referralsInviteFriends;
    private final String referralsSendCode;
    private final String referralsInviteBonus;
    private final String referralsInviteBonus1;
    private final String referralsInviteBonus2;
    private final String referralsCountOfRefError;
    private final String referralsJoin;
    private final String referralsAlreadyReferral;
    private final String referralsEnter;
    private final String referralsTake;
    private final String referralsCodeError;
    private final String referralsCodePrompt;
    private final String referralsCode;
    private final String referralsJoinedHackerGroup;
    private final String startupMonetizationDescription;
    private final String startupSecurityDescription;
    private final String startupSourceCodeDescription;
    private final String startupSponsorshipDescription;
    private final String proxyHint;
    /**
     * Holds one PurchaseLang per StoreProduct constant, filled in the constructor. A lookup by any
     * non-null constant therefore always finds an entry.
     */
    private final EnumMap<StoreProduct, PurchaseLang> productTexts;
    private final String settingsTitle;
    private final String settingsGame;
    private final String settingsLocalization;
    /**
     * Holds the display name of each Language, read from the key settings_lang_ followed by that
     * language's code. Every constant has an entry.
     */
    private final EnumMap<Language, String> settingsLanguages;
    private final String settingsTranslationWarning;
    private final String shopTitle;
    private final String shopWelcome;
    private final String shopNoAds;
    private final String shopPrem;
    private final String shopNoPurchases;
    private final String shopLoading;
    private final String shopFailToConnect;
    private final String shopAlertTitleThanks;
    private final String shopAlertTitlePurchaseInformation;
    private final String shopAlertSuccess;
    private final String shopAlertValidating;
    private final String shopAlertPending;
    private final String shopAlertConnectionError;
    private final String shopAlertInvalidPurchase;
    private final String shopAlertItemAlreadyOwned;
    /**
     * Holds ten entries in the fixed order of stories 0 to 6, then 100, 101 and 102. A position is
     * therefore not a story number: index 7 holds the title of story 100, and index 9 holds story
     * 102.
     */
    private final List<String> storyTitles;
    /**
     * Uses the same order as storyTitles, so position i here is the description of the story whose
     * title is at position i there.
     */
    private final List<String> storyDescriptions;
    private final String firstHackCongratulation;
    private final String firstHackInstruction;
    private final String torDescription;
    private final String torNotActivated;
    private final String torWarning;
    private final String increaseAnonTip;
    private final String noAds;
    /**
     * This field and the three below it hold bundle keys, not texts. formatNewHackerJob,
     * formatNewStudentJob, formatNewProxy and formatTimeLeft each format one of them, filling the
     * pattern with their argument at call time.
     */
    private final String newHackerJobKey;
    private final String newStudentJobKey;
    private final String newProxyKey;
    private final String torActivatedKey;

    /**
     * Loads every bundle and reads every fixed text at once, so a missing bundle file, or a
     * missing key under libGDX's default I18NBundle settings, throws here and not later when a
     * screen asks for it. The order of the steps matters: each bundle is assigned before a later
     * step reads it, and the product and story loops call getters that return fields set above
     * them.
     */
    public Localization(Locale predefinedLocale) {
        this.locale = predefinedLocale;
        // Each path is a base name without the locale suffix or extension. createBundle picks the
        // file that best matches this locale and falls back toward the plain base file when no
        // closer match exists.
        this.basicBundle = loadBundle("lang/basic_lang", this.locale, "UTF-8");
        this.hackerBundle = loadBundle("lang/job/hacker_lang", this.locale, "UTF-8");
        this.studentBundle = loadBundle("lang/job/student_lang", this.locale, "UTF-8");
        this.hardwareBundle = loadBundle("lang/hardware_lang", this.locale, "UTF-8");
        this.courseBundle = loadBundle("lang/course_lang", this.locale, "UTF-8");
        this.productBundle = loadBundle("lang/product_lang", this.locale, "UTF-8");
        // The seven virus bundles stay local and are passed to LocalizedTexts in this order:
        // basic, perks, regions, then the four news bundles. All seven have the same type, so
        // swapping two arguments would still compile but would hand the wrong texts to each
        // parameter.
        I18NBundle virusBasicBundle = loadBundle("lang/virus/basic_lang", this.locale, "UTF-8");
        I18NBundle virusPerksBundle = loadBundle("lang/virus/perks_lang", this.locale, "UTF-8");
        I18NBundle virusRegionsBundle = loadBundle("lang/virus/regions_lang", this.locale, "UTF-8");
        I18NBundle virusNewsLowInfectBundle = loadBundle("lang/virus/news_low_infect_lang", this.locale, "UTF-8");
        I18NBundle virusNewsHighInfectBundle = loadBundle("lang/virus/news_high_infect_lang", this.locale, "UTF-8");
        I18NBundle virusNewsDestroyBundle = loadBundle("lang/virus/news_destroy_lang", this.locale, "UTF-8");
        I18NBundle virusNewsNewInfectionBundle = loadBundle("lang/virus/news_new_infection_lang", this.locale, "UTF-8");
        this.virus = new LocalizedTexts(virusBasicBundle, virusPerksBundle, virusRegionsBundle, virusNewsLowInfectBundle, virusNewsHighInfectBundle, virusNewsDestroyBundle, virusNewsNewInfectionBundle);
        // The common story bundle is loaded and stored before the numbered stories, because each
        // story object built below receives it as its second argument.
        this.storyCommonBundle = loadBundle("lang/story/story_common", this.locale, "UTF-8");
        this.storyCommon = new StoryCommonLang(this.storyCommonBundle);
        // Each numbered story loads its own bundle into a local and pairs it with the common one.
        // Only the resulting object is kept, so the bundle can be reached only through that
        // object.
        I18NBundle storyOneBundle = loadBundle("lang/story/story_1", this.locale, "UTF-8");
        this.storyOne = new StoryOneLang(storyOneBundle, this.storyCommonBundle);
        I18NBundle storyTwoBundle = loadBundle("lang/story/story_2", this.locale, "UTF-8");
        this.storyTwo = new ProgressDataSource(storyTwoBundle, this.storyCommonBundle);
        I18NBundle storyThreeBundle = loadBundle("lang/story/story_3", this.locale, "UTF-8");
        this.storyThree = new GameSession2(storyThreeBundle, this.storyCommonBundle);
        I18NBundle story100Bundle = loadBundle("lang/story/story_100", this.locale, "UTF-8");
        this.story100 = new Story100Lang(story100Bundle, this.storyCommonBundle);
        I18NBundle story101Bundle = loadBundle("lang/story/story_101", this.locale, "UTF-8");
        this.story101 = new Story101Lang(story101Bundle, this.storyCommonBundle);
        I18NBundle story102Bundle = loadBundle("lang/story/story_102", this.locale, "UTF-8");
        this.story102 = new Story102Lang(story102Bundle, this.storyCommonBundle);
        // From here on, the fixed texts are read with get, which returns the stored text as it is.
        // No arguments are applied, unlike the format methods further down.
        this.guideHardware = this.basicBundle.get("guide_hardware");
        this.guideCourse = this.basicBundle.get("guide_course");
        this.storySelectTitle = this.basicBundle.get("story_select_title");
        this.creditsScreenTitle = this.basicBundle.get("credits_screen_title");
        this.storyModeDescription = this.basicBundle.get("story_mode_description");
        this.storyModeGreeting1 = this.basicBundle.get("story_mode_greeting_1");
        this.storyModeGreeting2 = this.basicBundle.get("story_mode_greeting_2");
        this.storyModeGreeting3 = this.basicBundle.get("story_mode_greeting_3");
        this.storyModeHackAttempt = this.basicBundle.get("story_mode_hack_attempt");
        this.storyModeLowRatingPenalty = this.basicBundle.get("story_mode_low_rating_penalty");
        this.storyModeNewRecord = this.basicBundle.get("story_mode_new_record");
        this.quickAccessOpened = this.basicBundle.get("quick_access_opened");
        String str = this.basicBundle.get("all_courses_are_bought");
        this.allCoursesAreBought = str;
        String str2 = this.basicBundle.get("not_enough_money_for_hardware");
        this.notEnoughMoneyForHardware = str2;
        String str3 = this.basicBundle.get("everything_is_bought");
        this.everythingIsBought = str3;
        String str4 = this.basicBundle.get("high_performance_pc_assembly_required");
        this.highPerformancePcAssemblyRequired = str4;
        String str5 = this.basicBundle.get("not_enough_money_for_internet");
        this.notEnoughMoneyForInternet = str5;
        String str6 = this.basicBundle.get("anonymity_disabled");
        this.anonymityDisabled = str6;
        String str7 = this.basicBundle.get("internet_disabled");
        this.internetDisabled = str7;
        String str8 = this.basicBundle.get("internet_required");
        this.internetRequired = str8;
        String str9 = this.basicBundle.get("birthday_message");
        this.birthdayMessage = str9;
        String str10 = this.basicBundle.get("botnet_exchange_title");
        this.botnetExchangeTitle = str10;
        String str11 = this.basicBundle.get("bitcoin_exchange_title");
        this.bitcoinExchangeTitle = str11;
        String str12 = this.basicBundle.get("story_mode_low_anon_penalty");
        this.storyModeLowAnonPenalty = str12;
        this.continueGame = this.basicBundle.get("continue_game");
        this.buyConfirmationTitle = this.basicBundle.get("buy_confirmation_title");
        this.buyConfirm = this.basicBundle.get("buy_confirm");
        this.buyCancel = this.basicBundle.get("buy_cancel");
        String str13 = this.basicBundle.get("exit_confirm");
        this.exitConfirm = str13;
        this.notEnoughGb = this.basicBundle.get("not_enough_gb");
        this.currentSave = this.basicBundle.get("current_save");
        this.start = this.basicBundle.get("start");
        this.navigateToShop = this.basicBundle.get("navigate_to_shop");
        this.spending = this.basicBundle.get("spending");
        // Only the key is stored for this entry, and the bundle and key are first handed to
        // LocalizedKt.addKey. The finished text is produced later, by formatStorySourcePurchase.
        LocalizedKt.addKey(this.basicBundle, "story_source_purchase");
        this.storySourcePurchaseKey = "story_source_purchase";
        this.newGame = this.basicBundle.get("new_game");
        String str14 = this.basicBundle.get("network_connection_error");
        this.networkConnectionError = str14;
        String str15 = this.basicBundle.get("network_no_internet");
        this.networkNoInternet = str15;
        String str16 = this.basicBundle.get("alert_rate_game");
        this.alertRateGame = str16;
        String str17 = this.basicBundle.get("alert_rage_game_button");
        this.alertRageGameButton = str17;
        this.buttonOk = this.basicBundle.get("button_ok");
        String str18 = this.basicBundle.get("story_mode_file_hack_attempt");
        this.storyModeFileHackAttempt = str18;
        String str19 = this.basicBundle.get("bitcoin_farm_frequency_never");
        this.bitcoinFarmFrequencyNever = str19;
        String str20 = this.basicBundle.get("bitcoin_farm_no_bonus");
        this.bitcoinFarmNoBonus = str20;
        String str21 = this.basicBundle.get("bitcoin_farm_no_upgrades");
        this.bitcoinFarmNoUpgrades = str21;
        String str22 = this.basicBundle.get("bitcoin_farm_description");
        this.bitcoinFarmDescription = str22;
        String str23 = this.basicBundle.get("watch_ad");
        this.watchAd = str23;
        String str24 = this.basicBundle.get("sell_all");
        this.sellAll = str24;
        String str25 = this.basicBundle.get("not_enough_money_for_bitcoins");
        this.notEnoughMoneyForBitcoins = str25;
        String str26 = this.basicBundle.get("not_enough_botnet_for_sale");
        this.notEnoughBotnetForSale = str26;
        String str27 = this.basicBundle.get("not_enough_bitcoins_for_sale");
        this.notEnoughBitcoinsForSale = str27;
        String str28 = this.basicBundle.get("not_enough_money_for_botnet");
        this.notEnoughMoneyForBotnet = str28;
        String str29 = this.basicBundle.get("label_mission");
        this.labelMission = str29;
        String str30 = this.basicBundle.get("label_social_media");
        this.labelSocialMedia = str30;
        String str31 = this.basicBundle.get("label_credits");
        this.labelCredits = str31;
        String str32 = this.basicBundle.get("label_hacker_group");
        this.labelHackerGroup = str32;
        String str33 = this.basicBundle.get("label_menu_bitcoin_farm");
        this.labelMenuBitcoinFarm = str33;
        String str34 = this.basicBundle.get("label_menu_startup");
        this.labelMenuStartup = str34;
        String str35 = this.basicBundle.get("label_virus_mode");
        this.labelVirusMode = str35;
        String str36 = this.basicBundle.get("label_story_mode");
        this.labelStoryMode = str36;
        String str37 = this.basicBundle.get("label_exit");
        this.labelExit = str37;
        String str38 = this.basicBundle.get("label_no");
        this.labelNo = str38;
        String str39 = this.basicBundle.get("label_close");
        this.labelClose = str39;
        String str40 = this.basicBundle.get("label_not_now");
        this.labelNotNow = str40;
        String str41 = this.basicBundle.get("label_hacker_job");
        this.labelHackerJob = str41;
        String str42 = this.basicBundle.get("label_student_job");
        this.labelStudentJob = str42;
        String str43 = this.basicBundle.get("label_ethernet");
        this.labelEthernet = str43;
        String str44 = this.basicBundle.get("label_anonymous");
        this.labelAnonymous = str44;
        String str45 = this.basicBundle.get("label_tor");
        this.labelTor = str45;
        String str46 = this.basicBundle.get("authors");
        this.authors = str46;
        String str47 = this.basicBundle.get("company_name");
        this.companyName = str47;
        String str48 = this.basicBundle.get("social_media_url");
        this.socialMediaUrl = str48;
        String str49 = this.basicBundle.get("telegram_url");
        this.telegramUrl = str49;
        String str50 = this.basicBundle.get("calendar_title");
        this.calendarTitle = str50;
        String str51 = this.basicBundle.get("calendar_update");
        this.calendarUpdate = str51;
        String str52 = this.basicBundle.get("calendar_connection");
        this.calendarConnection = str52;
        String str53 = this.basicBundle.get("calendar_got_bonus");
        this.calendarGotBonus = str53;
        String str54 = this.basicBundle.get("calendar_bad_connect");
        this.calendarBadConnect = str54;
        String str55 = this.basicBundle.get("calendar_successful");
        this.calendarSuccessful = str55;
        String str56 = this.basicBundle.get("label_hacker_console");
        this.labelHackerConsole = str56;
        String str57 = this.basicBundle.get("hacker_console_description");
        this.hackerConsoleDescription = str57;
        String str58 = this.basicBundle.get("task_3");
        this.task3 = str58;
        String str59 = this.basicBundle.get("task_2");
        this.task2 = str59;
        String str60 = this.basicBundle.get("task_1");
        this.task1 = str60;
        String str61 = this.basicBundle.get("label_tasks");
        this.labelTasks = str61;
        String str62 = this.basicBundle.get("referrals_collect_group");
        this.referralsCollectGroup = str62;
        String str63 = this.basicBundle.get("referrals_invite_friends");
        this.referralsInviteFriends = str63;
        String str64 = this.basicBundle.get("referrals_send_code");
        this.referralsSendCode = str64;
        String str65 = this.basicBundle.get("referrals_invite_bonus");
        this.referralsInviteBonus = str65;
        String str66 = this.basicBundle.get("referrals_invite_bonus_1");
        this.referralsInviteBonus1 = str66;
        String str67 = this.basicBundle.get("referrals_invite_bonus_2");
        this.referralsInviteBonus2 = str67;
        String str68 = this.basicBundle.get("referrals_count_of_ref_error");
        this.referralsCountOfRefError = str68;
        String str69 = this.basicBundle.get("referrals_join");
        this.referralsJoin = str69;
        String str70 = this.basicBundle.get("referrals_already_referral");
        this.referralsAlreadyReferral = str70;
        String str71 = this.basicBundle.get("referrals_enter");
        this.referralsEnter = str71;
        String str72 = this.basicBundle.get("referrals_take");
        this.referralsTake = str72;
        String str73 = this.basicBundle.get("referrals_code_error");
        this.referralsCodeError = str73;
        String str74 = this.basicBundle.get("referrals_code_prompt");
        this.referralsCodePrompt = str74;
        String str75 = this.basicBundle.get("referrals_code");
        this.referralsCode = str75;
        String str76 = this.basicBundle.get("referrals_joined_hacker_group");
        this.referralsJoinedHackerGroup = str76;
        this.startupMonetizationDescription = this.basicBundle.get("startup_monetization_description");
        this.startupSecurityDescription = this.basicBundle.get("startup_security_description");
        this.startupSourceCodeDescription = this.basicBundle.get("startup_source_code_description");
        this.startupSponsorshipDescription = this.basicBundle.get("startup_sponsorship_description");
        String str77 = this.basicBundle.get("proxy_hint");
        this.proxyHint = str77;
        // Builds productTexts by visiting every StoreProduct constant, so the map ends with
        // exactly one entry per constant. The keys are the product id with _title or _description
        // appended, so a product whose id is x reads x_title and x_description.
        StoreProduct[] productTypes = StoreProduct.values();
        EnumMap productTextMap = new EnumMap<StoreProduct, PurchaseLang>(StoreProduct.class);
        int productCount = productTypes.length;
        int productIndex = 0;
        while (productIndex < productCount) {
            StoreProduct type = productTypes[productIndex];
            productIndex++;
            // The call to getProductBundle works only because productBundle was assigned earlier
            // in this constructor. If that assignment moved below the loop, the getter would
            // return null and this lookup would throw NullPointerException.
            String str78 = this.getProductBundle().get(type.getProductId() + "_title");
            String str79 = this.getProductBundle().get(type.getProductId() + "_description");
            // TuplesKt.to only pairs the product with its new PurchaseLang. The put that follows
            // has the same effect as putting type and that PurchaseLang into the map directly.
            Pair entry = TuplesKt.to(type, new PurchaseLang(str78, str79));
            productTextMap.put(entry.getFirst(), entry.getSecond());
        }
        this.productTexts = productTextMap;
        this.settingsTitle = this.basicBundle.get("settings_title");
        this.settingsGame = this.basicBundle.get("settings_game");
        this.settingsLocalization = this.basicBundle.get("settings_localization");
        // Builds the language names the same way, one entry per Language constant. For a language
        // whose code is en, the text is read from settings_lang_en.
        Language[] languages = Language.values();
        EnumMap languageMap = new EnumMap<Language, String>(Language.class);
        int languageCount = languages.length;
        int languageIndex = 0;
        while (languageIndex < languageCount) {
            Language language = languages[languageIndex];
            languageIndex++;
            Pair entry = TuplesKt.to(language, this.getBasicBundle().get("settings_lang_" + language.getCode()));
            languageMap.put(entry.getFirst(), entry.getSecond());
        }
        this.settingsLanguages = languageMap;
        this.settingsTranslationWarning = this.basicBundle.get("settings_translation_warning");
        this.shopTitle = this.basicBundle.get("shop_title");
        this.shopWelcome = this.basicBundle.get("shop_welcome");
        this.shopNoAds = this.basicBundle.get("shop_no_ads");
        this.shopPrem = this.basicBundle.get("shop_prem");
        this.shopNoPurchases = this.basicBundle.get("shop_no_purchases");
        this.shopLoading = this.basicBundle.get("shop_loading");
        this.shopFailToConnect = this.basicBundle.get("shop_fail_to_connect");
        this.shopAlertTitleThanks = this.basicBundle.get("shop_alert_title_thanks");
        this.shopAlertTitlePurchaseInformation = this.basicBundle.get("shop_alert_title_purchase_information");
        this.shopAlertSuccess = this.basicBundle.get("shop_alert_success");
        this.shopAlertValidating = this.basicBundle.get("shop_alert_validating");
        this.shopAlertPending = this.basicBundle.get("shop_alert_pending");
        this.shopAlertConnectionError = this.basicBundle.get("shop_alert_connection_error");
        this.shopAlertInvalidPurchase = this.basicBundle.get("shop_alert_invalid_purchase");
        this.shopAlertItemAlreadyOwned = this.basicBundle.get("shop_alert_item_already_owned");
        // The story numbers are listed one by one because they jump from 6 to 100.
        // collectionSizeOrDefault returns the list's size, here 10, so the ArrayList starts with
        // exactly the capacity it needs.
        Iterable storyNumbers = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 100, 101, 102});
        int titleCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(storyNumbers, 10);
        ArrayList<String> titles = new ArrayList<>(titleCapacity);
        for (Number number : (Iterable<Number>) storyNumbers) {
            int storyNumber = number.intValue();
            // Builds the key from the story number, not from its position. For storyNumber 100
            // this reads story_100_title and stores it at index 7, after the seven entries for
            // stories 0 to 6.
            titles.add(this.getBasicBundle().get("story_" + storyNumber + "_title"));
        }
        this.storyTitles = titles;
        // Uses the same ten numbers in the same order as the title list, which keeps storyTitles
        // and storyDescriptions aligned by index. Changing one list of numbers without the other
        // would pair titles with the wrong descriptions.
        Iterable descriptionNumbers = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 100, 101, 102});
        int descriptionCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(descriptionNumbers, 10);
        ArrayList<String> descriptions = new ArrayList<>(descriptionCapacity);
        for (Number number : (Iterable<Number>) descriptionNumbers) {
            int storyNumber = number.intValue();
            descriptions.add(this.getBasicBundle().get("story_" + storyNumber + "_description"));
        }
        this.storyDescriptions = descriptions;
        this.firstHackCongratulation = this.basicBundle.get("first_hack_congratulation");
        this.firstHackInstruction = this.basicBundle.get("first_hack_instruction");
        this.torDescription = this.basicBundle.get("tor_description");
        this.torNotActivated = this.basicBundle.get("tor_not_activated");
        this.torWarning = this.basicBundle.get("tor_warning");
        this.increaseAnonTip = this.basicBundle.get("increase_anon_tip");
        this.noAds = this.basicBundle.get("no_ads");
        // The last four keys are handled like the story source purchase key: each is handed to
        // LocalizedKt.addKey and then stored as a plain key. Each is filled later by the format
        // method that uses it.
        LocalizedKt.addKey(this.basicBundle, "new_hacker_job");
        this.newHackerJobKey = "new_hacker_job";
        LocalizedKt.addKey(this.basicBundle, "new_student_job");
        this.newStudentJobKey = "new_student_job";
        LocalizedKt.addKey(this.basicBundle, "new_proxy");
        this.newProxyKey = "new_proxy";
        LocalizedKt.addKey(this.basicBundle, "tor_activated");
        this.torActivatedKey = "tor_activated";
    }

    /**
     * Opens a bundle from the application's internal files for the given locale and encoding.
     * Gdx.files must already be set up by the running libGDX application before a Localization is
     * built. Every call in the constructor passes this.locale and UTF-8, so all bundles are read
     * the same way.
     */
    private final I18NBundle loadBundle(String path, Locale locale, String encoding) {
        I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal(path), locale, encoding);
        return bundle;
    }

    public final String getCreditsScreenTitle() {
        return this.creditsScreenTitle;
    }

    public final String getGuideHardware() {
        return this.guideHardware;
    }

    public final String getReferralsInviteBonus2() {
        return this.referralsInviteBonus2;
    }

    /**
     * Looks up the product's translated title in productTexts and fills it into the
     * story_source_purchase pattern as argument {0}. Every StoreProduct constant has an entry, so
     * only a null product fails: EnumMap.get returns null for it, and getTitle then throws
     * NullPointerException.
     */
    public final String formatStorySourcePurchase(StoreProduct purchaseType) {
        I18NBundle bundle = this.basicBundle;
        String string = this.storySourcePurchaseKey;
        Object[] objectArray = new Object[]{this.productTexts.get(purchaseType).getTitle()};
        String string2 = bundle.format(string, objectArray);
        return string2;
    }

    public final String getCurrentSave() {
        return this.currentSave;
    }

    public final String getHackerConsoleDescription() {
        return this.hackerConsoleDescription;
    }

    public final String getReferralsInviteFriends() {
        return this.referralsInviteFriends;
    }

    /**
     * Returns the list itself, not a copy, so any change made through it is seen by every later
     * caller. Index it by position in the order 0 to 6, 100, 101, 102, not by story number.
     */
    public final List<String> getStoryTitles() {
        return this.storyTitles;
    }

    public final String getEverythingIsBought() {
        return this.everythingIsBought;
    }

    public final I18NBundle getHackerBundle() {
        return this.hackerBundle;
    }

    public final String getReferralsJoin() {
        return this.referralsJoin;
    }

    public final I18NBundle getStudentBundle() {
        return this.studentBundle;
    }

    public final String getExitConfirm() {
        return this.exitConfirm;
    }

    public final I18NBundle getHardwareBundle() {
        return this.hardwareBundle;
    }

    public final String getReferralsJoinedHackerGroup() {
        return this.referralsJoinedHackerGroup;
    }

    public final String getTask1() {
        return this.task1;
    }

    public final String getFirstHackCongratulation() {
        return this.firstHackCongratulation;
    }

    public final String getHighPerformancePcAssemblyRequired() {
        return this.highPerformancePcAssemblyRequired;
    }

    public final String getReferralsSendCode() {
        return this.referralsSendCode;
    }

    public final String getTask2() {
        return this.task2;
    }

    public final String getFirstHackInstruction() {
        return this.firstHackInstruction;
    }

    public final String getIncreaseAnonTip() {
        return this.increaseAnonTip;
    }

    public final String getReferralsTake() {
        return this.referralsTake;
    }

    public final String getTask3() {
        return this.task3;
    }

    /**
     * The course text fills placeholder {0} of anonymity_requires_course. Nothing is cached, so
     * each call formats the pattern anew.
     */
    public final String formatAnonymityRequiresCourse(String course) {
        String string = this.basicBundle.format("anonymity_requires_course", course);
        return string;
    }

    public final String getInternetDisabled() {
        return this.internetDisabled;
    }

    public final String getSellAll() {
        return this.sellAll;
    }

    public final String getTelegramUrl() {
        return this.telegramUrl;
    }

    /**
     * Like the other format methods, this fills {0} of a named basic-bundle pattern with the
     * argument at call time. The getIncome alias further down calls this method.
     */
    public final String formatBitcoinFarmBonus(String btcString) {
        String string = this.basicBundle.format("bitcoin_farm_bonus", btcString);
        return string;
    }

    public final String getInternetRequired() {
        return this.internetRequired;
    }

    public final String getSettingsGame() {
        return this.settingsGame;
    }

    public final String getTorDescription() {
        return this.torDescription;
    }

    /**
     * Takes the day count as a number, not as text, so the bundle's formatter decides how the
     * number is written. The getRate alias passes its argument straight through.
     */
    public final String formatBitcoinFarmFrequency(int day) {
        String string = this.basicBundle.format("bitcoin_farm_frequency", day);
        return string;
    }

    public final String getLabelAnonymous() {
        return this.labelAnonymous;
    }

    /**
     * Returns the map built in the constructor itself. Every Language constant was given a name
     * there, so looking up any constant finds a value.
     */
    public final EnumMap<Language, String> getSettingsLanguages() {
        return this.settingsLanguages;
    }

    public final String getTorNotActivated() {
        return this.torNotActivated;
    }

    /**
     * Fills bitcoin_farm_income. The farm screen's getIncome alias does not call this method; it
     * calls formatBitcoinFarmBonus instead.
     */
    public final String formatBitcoinFarmIncome(String income) {
        String string = this.basicBundle.format("bitcoin_farm_income", income);
        return string;
    }

    public final String getLabelClose() {
        return this.labelClose;
    }

    public final String getSettingsLocalization() {
        return this.settingsLocalization;
    }

    public final String getTorWarning() {
        return this.torWarning;
    }

    /**
     * Called by getFarmLevel. formatBitcoinFarmNextLevel below uses its own
     * bitcoin_farm_next_level pattern, and getNextFarmLevel calls it.
     */
    public final String formatBitcoinFarmLevel(int level) {
        String string = this.basicBundle.format("bitcoin_farm_level", level);
        return string;
    }

    public final String getLabelCredits() {
        return this.labelCredits;
    }

    public final String getSettingsTitle() {
        return this.settingsTitle;
    }

    public final LocalizedTexts getVirus() {
        return this.virus;
    }

    public final String formatBitcoinFarmNextLevel(int level) {
        String string = this.basicBundle.format("bitcoin_farm_next_level", level);
        return string;
    }

    public final String getLabelEthernet() {
        return this.labelEthernet;
    }

    public final String getSettingsTranslationWarning() {
        return this.settingsTranslationWarning;
    }

    public final String getWatchAd() {
        return this.watchAd;
    }

    /**
     * The price is an int and fills {0} of bitcoin_farm_upgrade. getUpgradePrice passes its
     * argument here unchanged.
     */
    public final String formatBitcoinFarmUpgrade(int price) {
        String string = this.basicBundle.format("bitcoin_farm_upgrade", price);
        return string;
    }

    public final String getLabelExit() {
        return this.labelExit;
    }

    public final String getShopAlertConnectionError() {
        return this.shopAlertConnectionError;
    }

    /**
     * Fills bitcoin_purchase. The course tab reaches this method through formatBought.
     */
    public final String formatBitcoinPurchase(String amount) {
        String string = this.basicBundle.format("bitcoin_purchase", amount);
        return string;
    }

    public final String getLabelHackerConsole() {
        return this.labelHackerConsole;
    }

    public final String getShopAlertInvalidPurchase() {
        return this.shopAlertInvalidPurchase;
    }

    public final String formatBitcoinSale(String bitcoins) {
        String string = this.basicBundle.format("bitcoin_sale", bitcoins);
        return string;
    }

    public final String getLabelHackerGroup() {
        return this.labelHackerGroup;
    }

    public final String getShopAlertItemAlreadyOwned() {
        return this.shopAlertItemAlreadyOwned;
    }

    /**
     * Fills botnet_purchase. The course tab reaches this method through formatCrypto, and reaches
     * botnet_sale below through formatCryptoSold.
     */
    public final String formatBotnetPurchase(String botnet) {
        String string = this.basicBundle.format("botnet_purchase", botnet);
        return string;
    }

    public final String getLabelHackerJob() {
        return this.labelHackerJob;
    }

    public final String getShopAlertPending() {
        return this.shopAlertPending;
    }

    public final String formatBotnetSale(String botnet) {
        String string = this.basicBundle.format("botnet_sale", botnet);
        return string;
    }

    public final String getLabelMenuBitcoinFarm() {
        return this.labelMenuBitcoinFarm;
    }

    public final String getShopAlertSuccess() {
        return this.shopAlertSuccess;
    }

    public final String formatBuyConfirmation(int price) {
        String string = this.basicBundle.format("buy_confirmation", price);
        return string;
    }

    public final String getLabelMenuStartup() {
        return this.labelMenuStartup;
    }

    public final String getShopAlertTitlePurchaseInformation() {
        return this.shopAlertTitlePurchaseInformation;
    }

    public final String formatEverydayMessage(int day) {
        String string = this.basicBundle.format("everyday_message", day);
        return string;
    }

    public final String getLabelMission() {
        return this.labelMission;
    }

    public final String getShopAlertTitleThanks() {
        return this.shopAlertTitleThanks;
    }

    public final String formatGoldenBitcoinIncome(int bitcoins) {
        String string = this.basicBundle.format("golden_bitcoin_income", bitcoins);
        return string;
    }

    public final String getLabelNo() {
        return this.labelNo;
    }

    public final String getShopAlertValidating() {
        return this.shopAlertValidating;
    }

    public final String formatHalloweenVersion(String version) {
        String string = this.basicBundle.format("halloween_version", version);
        return string;
    }

    public final String getLabelNotNow() {
        return this.labelNotNow;
    }

    public final String getShopFailToConnect() {
        return this.shopFailToConnect;
    }

    public final String formatHardwarePurchase(String hardware) {
        String string = this.basicBundle.format("hardware_purchase", hardware);
        return string;
    }

    public final String getLabelSocialMedia() {
        return this.labelSocialMedia;
    }

    public final String getShopLoading() {
        return this.shopLoading;
    }

    public final String formatLowRating(String required) {
        String string = this.basicBundle.format("low_rating", required);
        return string;
    }

    public final String getLabelStoryMode() {
        return this.labelStoryMode;
    }

    public final String getShopNoAds() {
        return this.shopNoAds;
    }

    public final String formatNewGameConfirm(String target) {
        return this.basicBundle.format("new_game_confirm", target);
    }

    public final String getLabelStudentJob() {
        return this.labelStudentJob;
    }

    public final String getShopNoPurchases() {
        return this.shopNoPurchases;
    }

    /**
     * Formats through the key held in newHackerJobKey, not a literal, so the key handed to addKey
     * in the constructor and the key formatted here are the same string.
     */
    public final String formatNewHackerJob(String job) {
        String string = this.basicBundle.format(this.newHackerJobKey, job);
        return string;
    }

    public final String getLabelTasks() {
        return this.labelTasks;
    }

    public final String getShopPrem() {
        return this.shopPrem;
    }

    /**
     * Formats through newProxyKey in the same way: the pattern named in the constructor is filled
     * with the proxy text as {0}.
     */
    public final String formatNewProxy(String proxy) {
        String string = this.basicBundle.format(this.newProxyKey, proxy);
        return string;
    }

    public final String getLabelTor() {
        return this.labelTor;
    }

    public final String getShopTitle() {
        return this.shopTitle;
    }

    public final String getAlertRateGame() {
        return this.alertRateGame;
    }

    public final String formatNewStatus(String status) {
        String string = this.basicBundle.format("new_status", status);
        return string;
    }

    public final String getLabelVirusMode() {
        return this.labelVirusMode;
    }

    public final String getShopWelcome() {
        return this.shopWelcome;
    }

    public final String getAlertRageGameButton() {
        return this.alertRageGameButton;
    }

    /**
     * Formats through newStudentJobKey; the job text fills {0} of that pattern.
     */
    public final String formatNewStudentJob(String job) {
        String string = this.basicBundle.format(this.newStudentJobKey, job);
        return string;
    }

    public final String getNavigateToShop() {
        return this.navigateToShop;
    }

    public final String getSocialMediaUrl() {
        return this.socialMediaUrl;
    }

    public final String getAllCoursesAreBought() {
        return this.allCoursesAreBought;
    }

    public final String formatNewYearVersion(String version) {
        String string = this.basicBundle.format("new_year_version", version);
        return string;
    }

    public final String getNetworkConnectionError() {
        return this.networkConnectionError;
    }

    public final String getSpending() {
        return this.spending;
    }

    public final String getAnonymityDisabled() {
        return this.anonymityDisabled;
    }

    public final String formatNotEnoughBtcForCourse(String btc) {
        String string = this.basicBundle.format("not_enough_btc_for_course", btc);
        return string;
    }

    public final String getNetworkNoInternet() {
        return this.networkNoInternet;
    }

    /** The session's message when the server's certificate does not check out. */
    public final String getSslErrorMessage() {
        // Returns the same string as getNetworkConnectionError, so changing that text in the
        // bundle changes both.
        return this.networkConnectionError;
    }

    /** The session's message when the server can't be reached. */
    public final String getConnectionErrorMessage() {
        // Returns the same string as getNetworkNoInternet.
        return this.networkNoInternet;
    }

    // The daily bonus calendar's texts under the names its window reads them by: the title, the
    // bonus just received, the bonus already taken today, still connecting and no connection.
    public final String getTitleText() {
        return this.calendarTitle;
    }

    public final String getPlayerName() {
        // Returns the same string as getCalendarSuccessful, so the two names always agree.
        return this.calendarSuccessful;
    }

    public final String getRankText() {
        return this.calendarGotBonus;
    }

    public final String getScoreText() {
        return this.calendarConnection;
    }

    public final String getLevelText() {
        return this.calendarBadConnect;
    }

    // The bitcoin farm screen's texts under the names it reads them by.
    public final String getFarmDescription() {
        // Each farm alias calls the matching getter or format method instead of reading the field,
        // so both names always give the same result.
        return getBitcoinFarmDescription();
    }

    public final String getNoFarmTitle() {
        return getBitcoinFarmNoUpgrades();
    }

    public final String getNoFarmIncome() {
        return getBitcoinFarmNoBonus();
    }

    public final String getNoFarmInfo() {
        return getBitcoinFarmFrequencyNever();
    }

    /**
     * Passes the level unchanged to formatBitcoinFarmLevel, which fills bitcoin_farm_level.
     */
    public final String getFarmLevel(int level) {
        return formatBitcoinFarmLevel(level);
    }

    public final String getNextFarmLevel(int level) {
        return formatBitcoinFarmNextLevel(level);
    }

    /**
     * Calls formatBitcoinFarmBonus, not formatBitcoinFarmIncome, so the income shown here comes
     * from the bitcoin_farm_bonus pattern.
     */
    public final String getIncome(String income) {
        return formatBitcoinFarmBonus(income);
    }

    /**
     * Fills bitcoin_farm_frequency with the day count. getNoFarmInfo above returns the fixed text
     * used when there is no frequency.
     */
    public final String getRate(int day) {
        return formatBitcoinFarmFrequency(day);
    }

    public final String getUpgradePrice(int price) {
        return formatBitcoinFarmUpgrade(price);
    }

    /**
     * The farm footer shows the same watch_ad text that getWatchAd returns.
     */
    public final String getFooterText() {
        return getWatchAd();
    }

    /** The close button of the server alert window. */
    public final String getTimeLabel() {
        return getLabelClose();
    }

    /** The button of the first-hack window. */
    public final String getNavigator() {
        return getButtonOk();
    }

    /** The basic bundle, as the credits read it. */
    public final I18NBundle getBundle() {
        return getBasicBundle();
    }

    /**
     * Another name for the basic bundle. getBundle, getBasic, getBasicBundle and getStrings all
     * return the one object loaded from lang/basic_lang.
     */
    public final I18NBundle getBasic() {
        return getBasicBundle();
    }

    public final String getStart() {
        return this.start;
    }

    public final String getAuthors() {
        return this.authors;
    }

    /**
     * Takes a long, so an amount beyond the int range reaches the pattern without being cut down.
     */
    public final String formatNotEnoughMoneyForCourse(long money) {
        String string = this.basicBundle.format("not_enough_money_for_course", money);
        return string;
    }

    public final String getNewGame() {
        return this.newGame;
    }

    public final String getStartupMonetizationDescription() {
        return this.startupMonetizationDescription;
    }

    public final I18NBundle getBasicBundle() {
        return this.basicBundle;
    }

    /** The basic texts, as the home tab reads its labels. */
    public final I18NBundle getStrings() {
        return this.basicBundle;
    }

    // The exchange titles and texts under the names the course tab reads.
    public final String getBitcoinTitle() {
        return getBitcoinExchangeTitle();
    }

    public final String getBotnetTitle() {
        return getBotnetExchangeTitle();
    }

    /**
     * Calls formatBitcoinPurchase, so it fills bitcoin_purchase. formatSold below fills
     * bitcoin_sale.
     */
    public final String formatBought(String amount) {
        return formatBitcoinPurchase(amount);
    }

    public final String formatSold(String amount) {
        return formatBitcoinSale(amount);
    }

    /**
     * Calls formatBotnetPurchase. The two Crypto-named format methods here both lead to botnet
     * patterns, not bitcoin ones.
     */
    public final String formatCrypto(String amount) {
        return formatBotnetPurchase(amount);
    }

    public final String formatCryptoSold(String amount) {
        return formatBotnetSale(amount);
    }

    /**
     * Returns the bitcoin purchase message. getNotEnoughMoneyCrypto below returns the botnet one.
     */
    public final String getNotEnoughMoney() {
        return getNotEnoughMoneyForBitcoins();
    }

    /**
     * Returns the text for selling more bitcoins than are held. getNotEnoughCrypto returns the
     * botnet equivalent.
     */
    public final String getNotEnoughBitcoin() {
        return getNotEnoughBitcoinsForSale();
    }

    public final String getNotEnoughMoneyCrypto() {
        return getNotEnoughMoneyForBotnet();
    }

    public final String getNotEnoughCrypto() {
        return getNotEnoughBotnetForSale();
    }

    public final String formatProduct(String product) {
        String string = this.basicBundle.format("product", product);
        return string;
    }

    public final String getNoAds() {
        return this.noAds;
    }

    public final String getStartupSecurityDescription() {
        return this.startupSecurityDescription;
    }

    public final String getBirthdayMessage() {
        return this.birthdayMessage;
    }

    /**
     * Each referral format method fills {0} of its own pattern with an int count or id.
     */
    public final String formatReferralsMembersJoinedBonus(int value) {
        String string = this.basicBundle.format("referrals_members_joined_bonus", value);
        return string;
    }

    public final String getNotEnoughBitcoinsForSale() {
        return this.notEnoughBitcoinsForSale;
    }

    public final String getStartupSourceCodeDescription() {
        return this.startupSourceCodeDescription;
    }

    public final String getBitcoinExchangeTitle() {
        return this.bitcoinExchangeTitle;
    }

    public final String formatReferralsMembersJoinedGb(int value) {
        String string = this.basicBundle.format("referrals_members_joined_gb", value);
        return string;
    }

    public final String getNotEnoughBotnetForSale() {
        return this.notEnoughBotnetForSale;
    }

    public final String getStartupSponsorshipDescription() {
        return this.startupSponsorshipDescription;
    }

    public final String getBitcoinFarmDescription() {
        return this.bitcoinFarmDescription;
    }

    public final String formatReferralsMembersCount(int value) {
        String string = this.basicBundle.format("referrals_members_count", value);
        return string;
    }

    public final String getNotEnoughGb() {
        return this.notEnoughGb;
    }

    public final List<String> getStoryDescriptions() {
        return this.storyDescriptions;
    }

    public final String getBitcoinFarmFrequencyNever() {
        return this.bitcoinFarmFrequencyNever;
    }

    public final String formatReferralsMembersJoined(int value) {
        String string = this.basicBundle.format("referrals_members_joined", value);
        return string;
    }

    public final String getNotEnoughMoneyForBitcoins() {
        return this.notEnoughMoneyForBitcoins;
    }

    public final StoryOneLang getStoryOne() {
        return this.storyOne;
    }

    public final String getBitcoinFarmNoBonus() {
        return this.bitcoinFarmNoBonus;
    }

    public final String formatReferralsUid(int uid) {
        String string = this.basicBundle.format("referrals_uid", uid);
        return string;
    }

    public final String getNotEnoughMoneyForBotnet() {
        return this.notEnoughMoneyForBotnet;
    }

    public final Story100Lang getStory100() {
        return this.story100;
    }

    public final String getBitcoinFarmNoUpgrades() {
        return this.bitcoinFarmNoUpgrades;
    }

    /**
     * Fills three placeholders in order: {0} is the save target's name, {1} its day and {2} its
     * progress. A null save, or a save whose target is null, throws NullPointerException before
     * any formatting happens.
     */
    public final String formatCurrentTargetSave(SaveData save) {
        String string = this.basicBundle.format("current_target_save", save.getTarget().getName(), save.getDay(), save.getProgress());
        return string;
    }

    public final String getNotEnoughMoneyForHardware() {
        return this.notEnoughMoneyForHardware;
    }

    public final Story101Lang getStory101() {
        return this.story101;
    }

    public final String getBotnetExchangeTitle() {
        return this.botnetExchangeTitle;
    }

    /**
     * Each startup format method fills one number into its own pattern: a current or next bonus,
     * an area's level, or an upgrade price.
     */
    public final String formatStartupCurrentBonus(int bonus) {
        String string = this.basicBundle.format("startup_current_bonus", bonus);
        return string;
    }

    public final String getNotEnoughMoneyForInternet() {
        return this.notEnoughMoneyForInternet;
    }

    public final Story102Lang getStory102() {
        return this.story102;
    }

    public final String getButtonOk() {
        return this.buttonOk;
    }

    public final String formatStartupMonetizationTitle(int level) {
        String string = this.basicBundle.format("startup_monetization_title", level);
        return string;
    }

    public final I18NBundle getProductBundle() {
        return this.productBundle;
    }

    public final ProgressDataSource getStoryTwo() {
        return this.storyTwo;
    }

    public final String getBuyCancel() {
        return this.buyCancel;
    }

    public final String formatStartupNextBonus(int bonus) {
        String string = this.basicBundle.format("startup_next_bonus", bonus);
        return string;
    }

    public final String getProxyHint() {
        return this.proxyHint;
    }

    public final GameSession2 getStoryThree() {
        return this.storyThree;
    }

    public final String getBuyConfirm() {
        return this.buyConfirm;
    }

    public final String formatStartupSecurityTitle(int level) {
        String string = this.basicBundle.format("startup_security_title", level);
        return string;
    }

    /**
     * Returns the map built in the constructor itself. formatStorySourcePurchase reads the same
     * map, so any entry changed through this getter changes its output too.
     */
    public final EnumMap<StoreProduct, PurchaseLang> getProductTexts() {
        return this.productTexts;
    }

    public final StoryCommonLang getStoryCommon() {
        return this.storyCommon;
    }

    public final String getBuyConfirmationTitle() {
        return this.buyConfirmationTitle;
    }

    public final String formatStartupSourceCodeTitle(int level) {
        String string = this.basicBundle.format("startup_source_code_title", level);
        return string;
    }

    public final String getQuickAccessOpened() {
        return this.quickAccessOpened;
    }

    public final String getStoryModeDescription() {
        return this.storyModeDescription;
    }

    public final String getCalendarBadConnect() {
        return this.calendarBadConnect;
    }

    public final String formatStartupSponsorshipTitle(int level) {
        String string = this.basicBundle.format("startup_sponsorship_title", level);
        return string;
    }

    public final String getReferralsAlreadyReferral() {
        return this.referralsAlreadyReferral;
    }

    public final String getStoryModeFileHackAttempt() {
        return this.storyModeFileHackAttempt;
    }

    /** The save-file tampering message, as the save code names it. */
    public final String getRootView() {
        // Returns the same string as getStoryModeFileHackAttempt.
        return this.storyModeFileHackAttempt;
    }

    // The job bundles and texts under the names the jobs and the anonymity tab read.
    public final I18NBundle getStudentJob() {
        // getStudentJob and getJobTexts both return the student bundle. Only getHackerJob returns
        // the hacker bundle.
        return this.studentBundle;
    }

    /**
     * Returns the student bundle, the same object as getStudentJob and getStudentBundle, not the
     * hacker bundle.
     */
    public final I18NBundle getJobTexts() {
        return this.studentBundle;
    }

    public final I18NBundle getHackerJob() {
        return this.hackerBundle;
    }

    /**
     * Returns the same text as getIncreaseAnonTip.
     */
    public final String getWarningText() {
        return getIncreaseAnonTip();
    }

    /**
     * Returns the same text as getProxyHint.
     */
    public final String getHint() {
        return getProxyHint();
    }

    public final String getCalendarConnection() {
        return this.calendarConnection;
    }

    public final String formatStartupUpgradePrice(int price) {
        String string = this.basicBundle.format("startup_upgrade_price", price);
        return string;
    }

    public final String getReferralsCode() {
        return this.referralsCode;
    }

    public final String getStoryModeGreeting1() {
        return this.storyModeGreeting1;
    }

    public final String getCalendarGotBonus() {
        return this.calendarGotBonus;
    }

    /**
     * Each story mode format method here takes a day count as {0} of its own pattern.
     */
    public final String formatStoryModeCompleted(int day) {
        String string = this.basicBundle.format("story_mode_completed", day);
        return string;
    }

    public final String getReferralsCodeError() {
        return this.referralsCodeError;
    }

    public final String getStoryModeGreeting2() {
        return this.storyModeGreeting2;
    }

    public final String getCalendarSuccessful() {
        return this.calendarSuccessful;
    }

    /**
     * Fills story_mode_low_anon_rating_penalty. This is a different key from the fixed text
     * returned by getStoryModeLowAnonPenalty, which is read with get and takes no argument.
     */
    public final String formatStoryModeLowAnonRatingPenalty(int day) {
        String string = this.basicBundle.format("story_mode_low_anon_rating_penalty", day);
        return string;
    }

    public final String getReferralsCodePrompt() {
        return this.referralsCodePrompt;
    }

    public final String getStoryModeGreeting3() {
        return this.storyModeGreeting3;
    }

    public final String getCalendarTitle() {
        return this.calendarTitle;
    }

    public final String formatStoryModeLowRatingCountdown(int day) {
        String string = this.basicBundle.format("story_mode_low_rating_countdown", day);
        return string;
    }

    public final String getReferralsCollectGroup() {
        return this.referralsCollectGroup;
    }

    public final String getStoryModeHackAttempt() {
        return this.storyModeHackAttempt;
    }

    public final String getCalendarUpdate() {
        return this.calendarUpdate;
    }

    public final String formatStoryModeRecordImproved(int day) {
        String string = this.basicBundle.format("story_mode_record_improved", day);
        return string;
    }

    public final String getReferralsCountOfRefError() {
        return this.referralsCountOfRefError;
    }

    public final String getStoryModeLowAnonPenalty() {
        return this.storyModeLowAnonPenalty;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    // Formats the remaining time in milliseconds as minutes:seconds, seconds padded to two digits.
    public final String formatTimeLeft(long millis) {
        I18NBundle bundle = this.basicBundle;
        // The time fills the tor_activated pattern, reached through the key held in
        // torActivatedKey.
        String string = this.torActivatedKey;
        // Integer division truncates. Minutes are whole minutes with no cap, and seconds are what
        // remains of the whole seconds. For example, 125000 ms gives 2 minutes, and 125 % 60 = 5
        // seconds, padded to 2:05. Likewise 59999 ms gives 0:59, and 3600000 ms gives 60:00.
        Object[] objectArray = new Object[]{"" + millis / (long)60000 + ':' + (millis / (long)1000 % (long)60 < (long)10 ? "0" : "") + millis / (long)1000 % (long)60};
        String string2 = bundle.format(string, objectArray);
        return string2;
    }

    public final String getReferralsEnter() {
        return this.referralsEnter;
    }

    public final String getStoryModeLowRatingPenalty() {
        return this.storyModeLowRatingPenalty;
    }

    public final String getContinueGame() {
        return this.continueGame;
    }

    /**
     * The version text fills {0} of the version pattern. The seasonal variants,
     * formatHalloweenVersion and formatNewYearVersion, each use their own pattern.
     */
    public final String formatVersion(String version) {
        String string = this.basicBundle.format("version", version);
        return string;
    }

    public final String getReferralsInviteBonus() {
        return this.referralsInviteBonus;
    }

    public final String getStoryModeNewRecord() {
        return this.storyModeNewRecord;
    }

    public final I18NBundle getCourseBundle() {
        return this.courseBundle;
    }

    public final String getGuideCourse() {
        return this.guideCourse;
    }

    public final String getReferralsInviteBonus1() {
        return this.referralsInviteBonus1;
    }

    public final String getStorySelectTitle() {
        return this.storySelectTitle;
    }

    /**
     * Value holder for one product's translated title and description, built once per StoreProduct
     * in the constructor. equals and hashCode both compare the two strings, so two instances with
     * the same texts behave as the same key or set member.
     */
    public static final class PurchaseLang {
        private final String title;
        private final String description;

        public PurchaseLang(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Equal only to another PurchaseLang whose title and description both match.
         * Objects.equals treats two nulls as equal, so this comparison never throws.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PurchaseLang)) {
                return false;
            }
            PurchaseLang purchaseLang = (PurchaseLang)object;
            if (!Objects.equals(this.title, purchaseLang.title)) {
                return false;
            }
            if (!Objects.equals(this.description, purchaseLang.description)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two hashes as title times 31 plus description, using the same fields as
         * equals, so equal instances give equal hashes. For example, title a (hash 97) and
         * description b (hash 98) give 97 * 31 + 98 = 3105. A large product wraps around within
         * int, which still yields a valid hash.
         */
        @Override
        public int hashCode() {
            return this.title.hashCode() * 31 + this.description.hashCode();
        }

        /**
         * Builds text in the form PurchaseLang(title=A, description=B), with both fields written
         * as they are.
         */
        @Override
        public String toString() {
            return "PurchaseLang(title=" + this.title + ", description=" + this.description + ')';
        }
    }
}

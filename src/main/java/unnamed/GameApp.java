/*
 * Runs the libGDX application: the constructor sets the build flags and the save store, create()
 * builds the viewport, settings, localization, textures and game modules in a fixed order and then
 * shows the intro screen, and render() draws each frame. Screens live in a two-slot array.
 * setScreen flips currentIndex, so the other slot keeps the outgoing screen, and render keeps
 * drawing that screen while the LoadTask overlay has a range. A pop-up set by setPendingScreen is
 * drawn last, over the screens, until goBack clears it and restores the saved input processor.
 * Many getters return the same shared service under more than one name.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import java.util.GregorianCalendar;
import java.util.Locale;

public class GameApp extends com.badlogic.gdx.ApplicationAdapter {
    /**
     * Portrait design size, passed to the ExtendViewport as its minimum world size; scaleX and
     * offsetX in create are measured against it.
     */
    private static int designHeight = 1280;
    private static int designWidth = 720;
    public static boolean debugMode;

    /**
     * Used as a ring of two: screens[currentIndex] is shown, and the other slot keeps the previous
     * screen so render can still draw it during a transition.
     */
    private BaseScreen2[] screens = new BaseScreen2[2];
    /**
     * Transition animation advanced in every render; create installs a PulseAnimation with its
     * range cleared, and setScreen replaces it whenever it is given a task.
     */
    private LoadTask overlay;
    private int currentIndex;
    private boolean betaBuild = false;
    private boolean devBuild = false;

    /**
     * (currentIndex + 1) % 2 is the slot not on show; with currentIndex 1 it returns screens[0],
     * which is null until a second screen has been set.
     */
    private BaseScreen2 getStandbyScreen() {
        return this.screens[(this.currentIndex + 1) % 2];
    }

    public int getViewportHeight() {
        return (int) this.viewport.getWorldHeight();
    }

    /**
     * Returns the viewport's world width, which can exceed the 720 design width on wide windows;
     * it is not the design width.
     */
    public int getScreenWidth() {
        return getViewportWidth();
    }

    public BaseScreen2 getCurrentScreen() {
        return this.screens[this.currentIndex];
    }

    public com.badlogic.gdx.utils.viewport.Viewport getViewport() {
        return this.viewport;
    }

    public int getViewportWidth() {
        return (int) this.viewport.getWorldWidth();
    }

    public boolean isBeta() {
        return this.betaBuild;
    }

    public boolean isDev() {
        return this.devBuild;
    }

    public ScoreSource getPrimaryStore() {
        return this.primaryStore;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public Session getGameState() {
        return this.gameState;
    }

    public VirusTextures getNotifications() {
        return this.notifications;
    }

    public PlatformFunctions getLoader() {
        return this.loader;
    }

    public Localization getLocalization() {
        return this.localization;
    }

    /**
     * Once pendingScreen is null, render stops drawing the pop-up, and input returns to the
     * processor that setPendingScreen saved.
     */
    public void goBack() {
        this.pendingScreen = null;
        Gdx.input.setInputProcessor(this.pendingInputListener);
    }

    /** Closes the pending pop-up, as the student job picker names it. */
    public void requestRender() {
        goBack();
    }

    /**
     * All four of these accessors return one ThreatState, so anything set through one is seen
     * through the others; reloadLocale replaces it, and references fetched earlier keep the old
     * instance.
     */
    public ThreatState getChatManager() {
        return this.messageManager;
    }

    // The tab hints under the names the hacker jobs use.
    public ThreatState getThreatState() {
        return this.messageManager;
    }

    public ThreatState getHints() {
        return this.messageManager;
    }

    public ThreatState getStatusPanel() {
        return this.messageManager;
    }

    public ThreatState getRequirements() {
        return this.messageManager;
    }

    public StatisticsStore getStatistics() {
        return this.statistics;
    }

    public LocalStorage getCipher() {
        return this.cipher;
    }

    public ScoreSource getSecondaryStore() {
        return this.secondaryStore;
    }

    public int getHeightPixels() {
        return (int) this.viewport.getWorldHeight();
    }

    public boolean hasPendingScreen() {
        return this.pendingScreen != null;
    }

    public LoadTask getOverlay() {
        return this.overlay;
    }

    public ru.zennetor.hackersimulator.game.settings.ObservableSettings getSettings() {
        return this.settings;
    }

    public TaskManager getTaskManager() {
        return this.taskManager;
    }

    public RewardAdsManager getInputRouter() {
        return this.inputRouter;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }

    /** Width of the 720-wide layout the screens place their content in. */
    public int getLayoutWidth() {
        return designWidth;
    }

    /** Height of the world, the vertical extent screens place their bottom rows by. */
    public int getHeight() {
        return getViewportHeight();
    }

    public float getTScale() {
        return this.scaleY;
    }

    /** Closes the pop-up window, as goBack does (the rate prompt's name for it). */
    public void closeDialog() {
        goBack();
    }

    public String getSaveKey() {
        return this.saveKey;
    }

    public com.badlogic.gdx.graphics.g2d.SpriteBatch getBatch() {
        return this.batch;
    }

    /**
     * getInputHandler, getTouchHandler and getHandler return the same ScaleOffsetDrawable under
     * three declared types; render copies overlay transforms into it and resets it around each
     * screen.
     */
    public ScaleOffsetDrawable getInputHandler() {
        return this.inputHandler;
    }

    public FadingLabel getTouchHandler() {
        return this.inputHandler;
    }

    /**
     * offsetX is half of the world width beyond 720, truncated here; adding it to a design x
     * coordinate shifts 720-wide content to the middle of the world.
     */
    public int getCameraOffsetX() {
        return (int) this.offsetX;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    // Frame set-up under the names the career tab screens call.
    public float getBackgroundScale() {
        return this.scaleX;
    }

    /**
     * Both of these frame hooks do the same thing: they call updateVisibility on the shared
     * ScaleOffsetDrawable.
     */
    public void beginFrame() {
        this.inputHandler.updateVisibility();
    }

    public void updateStatusEffects() {
        this.inputHandler.updateVisibility();
    }

    public BillingStore getBillingStore() {
        return this.resources;
    }

    public Lifecycle getPlatform() {
        return this.lifecycle;
    }

    public BillingManager getBillingManager() {
        return this.profileStore;
    }

    public UiRenderer getHandler() {
        return this.inputHandler;
    }

    public Progress getProgress() {
        return this.progress;
    }

    public Menu getMenu() {
        return this.menu;
    }

    public AtlasTextures getProfile() {
        return this.profile;
    }

    // The atlas, texts and virus textures under the names the story select screen uses.
    public AtlasTextures getAssets() {
        return this.profile;
    }

    public Localization getLang() {
        return this.localization;
    }

    public VirusTextures getVirusAssets() {
        return this.notifications;
    }

    public ConfigStore getConfig() {
        return this.config;
    }

    private Lifecycle lifecycle;
    private ConfigStore config;
    private RewardAdsManager inputRouter;
    private Gateway gateway;
    PlatformFunctions loader;
    /**
     * Final per-install key; create passes it to Session and BillingManager.
     */
    private final String saveKey;
    private BillingFactory billingFactory;
    private LocalStorage cipher;
    private Progress progress;
    private ScoreSource primaryStore;
    private ScoreSource secondaryStore;
    private Menu menu;
    private StatisticsStore statistics;
    private ru.zennetor.hackersimulator.game.settings.ObservableSettings settings;
    private AtlasTextures profile;
    private Session gameState;
    private com.badlogic.gdx.graphics.g2d.SpriteBatch batch;
    private BillingManager profileStore;
    private BillingStore resources;
    private Localization localization;
    private ScaleOffsetDrawable inputHandler;
    private TaskManager taskManager;
    /**
     * scaleX is world height divided by design height, and scaleY is world height divided by the
     * window's pixel height; both are set once in create.
     */
    private float scaleX;
    private float scaleY;
    /**
     * pendingScreen is the pop-up drawn above the current screen; pendingInputListener is the
     * processor that goBack reinstates when the pop-up closes.
     */
    private BaseScreen2 pendingScreen;
    private com.badlogic.gdx.InputProcessor pendingInputListener;
    private float offsetX;
    private com.badlogic.gdx.utils.viewport.Viewport viewport;
    private VirusTextures notifications;
    private ThreatState messageManager;

    /**
     * The three ad-manager callbacks reach menu and localization, which are assigned only in
     * create(), so the callbacks must not fire before create has run.
     */
    public GameApp(Lifecycle lifecycle, AdsManager names, EventLogger statistics, Gateway gateway, PlatformFunctions loader, BillingFactory billingFactory, BooleanLongLookup overrides, String buildType, String saveKey, boolean enableDebug) {
        // Static, so the flag from the last constructed instance applies to the whole process.
        debugMode = enableDebug;
        this.lifecycle = lifecycle;
        this.config = new ConfigStore(overrides);
        GameStatisticsHolder.gameStatistics = new StatisticsAdapter(statistics);
        // The callbacks, in order: set GoldenBitcoin to state 4 and save the total count; close
        // the menu; show the no-ads message.
        this.inputRouter = new RewardAdsManager(names, () -> {
            GoldenBitcoin.setState(4);
            GameConfig.saveTotalCount();
        }, () -> closeMenu(), this.config, () -> initLoader(loader));
        this.gateway = gateway;
        this.loader = loader;
        this.billingFactory = billingFactory;
        this.saveKey = saveKey;

        // buildType must be "dev", "beta" or "gp". "gp" leaves both flags false. Any other string,
        // e.g. "release", throws IllegalStateException, and a null string throws
        // NullPointerException from the switch.
        switch (buildType) {
            case "dev":
                this.devBuild = true;
                break;
            case "beta":
                this.betaBuild = true;
                break;
            case "gp":
                break;
            default:
                throw new IllegalStateException("Invalid buildType: " + buildType);
        }

        // Dev builds keep saves in InternalFileStore and other builds use EncryptedFileStorage;
        // create reads the settings through this store.
        if (this.devBuild) {
            this.cipher = new InternalFileStore();
        } else {
            // Placeholder key material
            byte[] key = new byte[32];
            byte[] iv = new byte[16];
            this.cipher = new EncryptedFileStorage(key, iv);
        }
    }

    private void closeMenu() {
        this.menu.close();
    }

    private void initLoader(PlatformFunctions loader) {
        loader.showMessage(this.localization.getNoAds());
    }

    /**
     * Gives the game, or the current localization, to each static module. reloadLocale calls this
     * again so the modules pick up a new language, and GameStats2's error reports rely on the game
     * set here.
     */
    private void initModules() {
        StatsPanel.init(this);
        ProgressHud.setup(this);
        Anonymity.init(this.localization);
        Money.init(this.localization);
        Threads.init(this.localization);
        GoldenBitcoin.init(this.localization);
        Randomizer.init(this.localization);
        Courses.init(this.localization);
        StudentMessages.init(this);
        HackerMessages.init(this);
        Clock.init(this.localization);
        LevelData.load(this);
        GameStats2.setGame(this);
        StartupBonus.reset();
        BitcoinFarm.init(this.localization);
        Navigator.init(this);
    }

    @Override
    public void create() {
        ProxyDispatcher.INSTANCE.stop();
        // setToOrtho(true) makes the camera y-down, with its origin at the top left like touch
        // coordinates; the viewport update then centres it on the world.
        com.badlogic.gdx.graphics.OrthographicCamera camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        camera.setToOrtho(true);

        // The ExtendViewport grows one axis to fit the window's aspect ratio. Example: a 1080x2340
        // window gives a 720x1560 world, and a 1600x2400 window gives about 853x1280.
        this.viewport = new com.badlogic.gdx.utils.viewport.ExtendViewport(designWidth, designHeight, camera);
        this.viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        // For the 1080x2340 example: scaleX = 1560/1280 = 1.21875 and scaleY = 1560/2340 ≈ 0.667
        // world units per pixel.
        this.scaleX = this.viewport.getWorldHeight() / designHeight;
        this.scaleY = this.viewport.getWorldHeight() / Gdx.graphics.getHeight();
        // The cleared range means render takes the overlay branch from the first frame on, but it
        // draws the standby screen only while overlay.hasRange() is true.
        this.overlay = new PulseAnimation();
        this.overlay.setRange(-1, -1);
        this.overlay.clearRange();

        // For a world about 853 wide: (853 − 720) / 2 ≈ 66.7; for the 720-wide world it is 0.
        this.offsetX = (this.viewport.getWorldWidth() - designWidth) / 2.0f;

        // The cipher was chosen in the constructor, so settings load before anything that depends
        // on the selected language.
        this.settings = new ru.zennetor.hackersimulator.game.settings.SettingsRepository(this.cipher).getSettings();
        this.localization = new Localization(new Locale(this.settings.getLanguage().getCode()));
        this.profile = new AtlasTextures(this.settings.getLanguage());
        Assets.init(this);
        this.notifications = new VirusTextures(this.settings.getLanguage());
        // A day of year of 360 or later, or 6 or earlier, sets GameConfig.paused. Day 362 or day 3
        // sets it and day 7 does not; the flag later selects the new_year texts.
        int dayOfYear = GregorianCalendar.getInstance().get(GregorianCalendar.DAY_OF_YEAR);
        if (dayOfYear >= 360 || dayOfYear <= 6) {
            GameConfig.paused = true;
        }

        this.batch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
        this.inputHandler = new ScaleOffsetDrawable(this);
        // Keycode 4 is libGDX's Keys.BACK; catching it keeps the back key from going to the
        // system.
        Gdx.input.setCatchKey(4, true);
        this.messageManager = new ThreatState(this.localization);
        this.menu = new Menu();
        // Settings holds the game for the modules set up below (their texts come through it).
        Settings.init(this);
        StatsPanel.init(this);
        ProgressHud.setup(this);
        HackerConsole.init(this);
        Notifier2.init(this);
        TabBar.init(this);
        HackerConsole.setup(this.profile.getFont25t(), 14);
        Notifier2.setup(this.profile.getFont25t(), 14);
        // initModules runs after Settings, HackerConsole, Notifier2 and TabBar have the game, and
        // the message tables it fills are overwritten just below.
        initModules();
        Localization loc = this.localization;
        // Both blocks write StudentMessages 4 and 5 and HackerMessages 5, so when saveLoaded and
        // paused are both set, the new_year texts win for those entries.
        if (GameConfig.saveLoaded) {
            HackerMessages.get(2).setText(loc.getHackerBundle().get("hack_account_halloween_0_s"));
            HackerMessages.get(3).setText(loc.getHackerBundle().get("create_botnet_halloween_0_s"));
            StudentMessages.get(4).setText(loc.getStudentBundle().get("sys_admin_halloween_0_s"));
            StudentMessages.get(5).setText(loc.getStudentBundle().get("inform_security_halloween_0_s"));
            HackerMessages.get(5).setText(loc.getHackerBundle().get("hack_request_halloween_0_s"));
        }
        if (GameConfig.paused) {
            StudentMessages.get(0).setText(loc.getStudentBundle().get("freelance_new_year_0_s"));
            StudentMessages.get(1).setText(loc.getStudentBundle().get("site_create_new_year_0_s"));
            HackerMessages.get(5).setText(loc.getHackerBundle().get("hack_request_new_year_0_s"));
            StudentMessages.get(5).setText(loc.getStudentBundle().get("inform_security_new_year_0_s"));
            StudentMessages.get(4).setText(loc.getStudentBundle().get("sys_admin_new_year_0_s"));
            HackerMessages.get(1).setText(loc.getHackerBundle().get("keylogger_new_year_0_s"));
        }

        this.taskManager = new TaskManager(this.localization);
        // GameConfig gets the game and is reset to defaults before the session objects are built.
        // The total count and target load only after Session and BillingManager exist.
        GameConfig.setGame(this);
        GameConfig.resetDefaults();
        this.progress = new Progress();
        this.primaryStore = new ScoreSource();
        this.secondaryStore = new ScoreSource();
        this.statistics = new StatisticsStore();
        this.gameState = new Session(this.progress, this.primaryStore, this.secondaryStore, this.statistics, this.saveKey, this.settings, this.localization);
        this.profileStore = new BillingManager(this.saveKey);
        GameConfig.loadTotalCount();
        GameConfig.loadTarget();
        if (this.devBuild) {
            GameConfig.showAds = 0;
            Navigator.unlock(100);
            Navigator.unlock(101);
        }
        // The billing store wraps profileStore; dispose() releases it.
        this.resources = this.billingFactory.createStore(this.profileStore);
        // On the first call both slots are empty and currentIndex is 0, so IntroScreen goes into
        // slot 1 with no overlay task.
        setScreen(new IntroScreen(this), null);
    }

    /**
     * Example: showing B while A is in slot 1 calls A.onHide, flips currentIndex to 0 and stores B
     * there; with a task, the range runs from A's id to B's id. A stays in slot 1 for render to
     * draw. With a null task the old overlay and its range stay unchanged.
     */
    public void setScreen(BaseScreen2 screen, LoadTask overlayTask) {
        if (this.screens[this.currentIndex] != null) {
            // The outgoing screen gets onHide before the index flips, then the new one is shown
            // and sized to the current screen.
            this.screens[this.currentIndex].onHide();
        }
        this.currentIndex = (this.currentIndex + 1) % 2;
        this.screens[this.currentIndex] = screen;

        // getStandbyScreen() is the outgoing screen here, so a task can only be passed once a
        // previous screen exists; on the first call it would be null.
        if (overlayTask != null) {
            this.overlay = overlayTask;
            this.overlay.setRange(getStandbyScreen().getId(), screen.getId());
        }

        if (this.screens[this.currentIndex] != null) {
            this.screens[this.currentIndex].onShow();
            this.screens[this.currentIndex].onResize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    @Override
    public void resume() {
        // pause and resume call the current slot without a null check, so a screen must already
        // have been set.
        this.screens[this.currentIndex].onResume();
    }

    /**
     * Only records the pop-up and the processor that goBack will restore; Gdx.input is left
     * unchanged.
     */
    public void setPendingScreen(BaseScreen2 screen, com.badlogic.gdx.InputProcessor listener) {
        this.pendingScreen = screen;
        this.pendingInputListener = listener;
    }

    /**
     * Rebuilds the localization, atlas, modules, task manager, virus textures and ThreatState from
     * the saved language, and gives Session the new localization. Objects fetched earlier through
     * getters still refer to the replaced instances.
     */
    public void reloadLocale() {
        this.localization = new Localization(new Locale(this.settings.getLanguage().getCode()));
        this.profile = new AtlasTextures(this.settings.getLanguage());
        initModules();
        this.taskManager = new TaskManager(this.localization);
        this.gameState.setLocalization(this.localization);
        this.notifications = new VirusTextures(this.settings.getLanguage());
        this.messageManager = new ThreatState(this.localization);
    }

    /**
     * These gateway methods forward their arguments unchanged to the Gateway passed to the
     * constructor.
     */
    public void sendStatus(int statusCode) {
        this.gateway.sendStatus(statusCode);
    }

    public void sendCommand(String command) {
        this.gateway.sendCommand(command);
    }

    public void setEncrypted(boolean encrypted) {
        this.gateway.setEncrypted(encrypted);
    }

    public void setTimeout(int timeoutMillis) {
        this.gateway.setTimeout(timeoutMillis);
    }

    public void reconnect() {
        this.gateway.reconnect();
    }

    public void disconnect() {
        this.gateway.disconnect();
    }

    public void sync() {
        this.gateway.sync();
    }

    @Override
    public void dispose() {
        // Releases the batch, the atlas textures and the billing store; each was created in
        // create().
        this.batch.dispose();
        this.profile.dispose();
        this.resources.dispose();
    }


    @Override
    public void pause() {
        this.screens[this.currentIndex].onPause();
    }

    @Override
    public void render() {
        this.batch.setProjectionMatrix(this.viewport.getCamera().combined);
        // Every screen's onRender, and the pop-up's, runs inside this single begin/end pair on the
        // shared batch, where calling begin again throws IllegalStateException.
        this.batch.begin();

        if (this.overlay != null) {
            this.overlay.advance(Gdx.graphics.getDeltaTime());
        }

        // pushAlpha comes before the screens and resetColor before the pop-up, so whatever
        // pushAlpha sets applies to the screens underneath but not to the pop-up.
        if (this.pendingScreen != null) {
            this.inputHandler.pushAlpha();
        }

        // During a transition the standby (outgoing) screen is drawn first, then the
        // current screen, each with the overlay's transform copied in and reset afterwards.
        if (this.overlay != null) {
            // Whenever the overlay has no range, only the current screen is drawn.
            if (getStandbyScreen() != null && this.overlay.hasRange()) {
                this.overlay.resume();
                this.inputHandler.copyFrom(this.overlay);
                getStandbyScreen().onRender(Gdx.graphics.getDeltaTime());
                this.inputHandler.reset();
            }
            if (getCurrentScreen() != null) {
                this.overlay.pause();
                this.inputHandler.copyFrom(this.overlay);
                getCurrentScreen().onRender(Gdx.graphics.getDeltaTime());
                this.inputHandler.reset();
            }
        } else {
            if (getCurrentScreen() != null) {
                getCurrentScreen().onRender(Gdx.graphics.getDeltaTime());
            }
        }

        if (this.pendingScreen != null) {
            this.inputHandler.resetColor();
            this.pendingScreen.onRender(Gdx.graphics.getDeltaTime());
        }

        this.batch.end();
    }
}

/*
 * Runs one game session by wrapping a World simulation, whose difficulty config is chosen from the
 * save's difficulty, and turning frame deltas into whole simulated hours scaled by the current
 * speed. After each hour it feeds the news notifier, pushes fresh state to the GameView and saves
 * both the world and the save data. Simulation events arrive through a SimulationListener that
 * grants credits, shows info dialogs or an end screen and records the result in the main save
 * slot. Perk purchases are checked against price and stat requirements before being applied,
 * charged and saved. The running, active and finished flags, together with the simulation status,
 * decide whether update advances time.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveManager;

public final class GamePresenter implements VirusPresenter {

    private final SaveManager saveManager;
    private final SaveData saveData;
    private final WorldData worldData;
    private final GameView uiCallback;
    private final AdsManager.InterstitialAd interstitialAd;
    private final AdsManager.RewardedAd rewardedAd;
    private final Lifecycle gameServices;
    private final VirusGameLauncher virusLauncher;
    private final PlatformFunctions platformFunctions;
    /**
     * Owns the world state, perks and device counts; every view update and save reads from it.
     */
    private final World simulation;
    /**
     * Built after simulation because it needs the simulation's current hour as its starting point.
     */
    private final InfectionNewsNotifier newsFeed;

    /**
     * Starts at MIDDLE and moves one step at a time through nextSpeed and previousSpeed.
     */
    private GameSpeed gameSpeed;
    /**
     * Cleared by pause and stop and set again by resume; it is one of the conditions checked by
     * canTick.
     */
    private boolean running;
    /**
     * Set through setActive. While it is false, the speed controls are hidden and speed changes
     * are ignored.
     */
    private boolean active;
    /**
     * Set while an info dialog is waiting for the player and cleared by that dialog's continue
     * action, so the simulation does not advance behind the dialog.
     */
    private boolean finished;
    /**
     * Fraction of an hour accumulated from scaled frame deltas; one hour passes each time it goes
     * above 1.
     */
    private float tickProgress;

    /**
     * Builds a fresh map from each perk key present in the perks data to whether that perk is
     * unlocked. Perks missing from the perks data are also missing here, and EnumMap keeps the
     * keys in enum declaration order.
     */
    private EnumMap<PerkType, Boolean> getPerkStates() {
        final EnumMap<PerkType, Boolean> perkStates = new EnumMap<>(PerkType.class);
        for (Map.Entry<PerkType, PerkData> entry : simulation.getPerks().getPerksData().entrySet()) {
            final PerkType perkType = entry.getKey();
            perkStates.put(perkType, simulation.getPerks().isPerkUnlocked(perkType));
        }
        return perkStates;
    }

    /**
     * Fails fast on any null argument, then builds the simulation and news feed from the save and
     * world data. malwareData is used only for its perk stats and is not kept.
     */
    public GamePresenter(final SaveManager saveManager,
                         final SaveData saveData,
                         final WorldData worldData,
                         final MalwareData malwareData,
                         final GameView uiUpdateCallback,
                         final AdsManager.InterstitialAd interstitialAd,
                         final AdsManager.RewardedAd rewardedAd,
                         final Lifecycle gameServicesClient,
                         final LocalizedTexts.RegionNewsMap regionsNewsLang,
                         final List<? extends Function2<? super ThreatType, ? super Region, String>> newInfectionsLang,
                         final VirusGameLauncher virusGameLauncher,
                         final PlatformFunctions platformFunctions) {
        Intrinsics.checkNotNullParameter(saveManager, "saveManager");
        Intrinsics.checkNotNullParameter(saveData, "saveData");
        Intrinsics.checkNotNullParameter(worldData, "worldData");
        Intrinsics.checkNotNullParameter(malwareData, "malwareData");
        Intrinsics.checkNotNullParameter(uiUpdateCallback, "uiUpdateCallback");
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Intrinsics.checkNotNullParameter(gameServicesClient, "gameServicesClient");
        Intrinsics.checkNotNullParameter(regionsNewsLang, "regionsNewsLang");
        Intrinsics.checkNotNullParameter(newInfectionsLang, "newInfectionsLang");
        Intrinsics.checkNotNullParameter(virusGameLauncher, "virusGameLauncher");
        Intrinsics.checkNotNullParameter(platformFunctions, "platformFunctions");

        this.saveManager = saveManager;
        this.saveData = saveData;
        this.worldData = worldData;
        this.uiCallback = uiUpdateCallback;
        this.interstitialAd = interstitialAd;
        this.rewardedAd = rewardedAd;
        this.gameServices = gameServicesClient;
        this.virusLauncher = virusGameLauncher;
        this.platformFunctions = platformFunctions;

        final PerkManager malwarePerkStats = malwareData.getPerkStats();
        final DifficultyConfig difficultyConfig;
        final Difficulty difficulty = saveData.getDifficulty();
        // EASY uses EasyConfig, MEDIUM uses GameBalanceConfig and HARD uses DefaultConfig. The
        // default branch throws for any constant without a matching config.
        switch (difficulty) {
            case EASY:
                difficultyConfig = new EasyConfig();
                break;
            case MEDIUM:
                difficultyConfig = new GameBalanceConfig();
                break;
            case HARD:
                difficultyConfig = new DefaultConfig();
                break;
            default:throw new NoWhenBranchMatchedException();
        }

        // Routes simulation events back into this presenter. Each method records the outcome,
        // shows the right dialog or screen, or pays credits.
        final SimulationListener listener = new SimulationListener() {
            @Override
            public void onVictory() {
                // onSuccess must run before saveResult. It compares this game's hours with the
                // stored best record and success count, and saveResult then overwrites those
                // values.
                onSuccess();
                saveResult(GamePresenter.this.worldData.getHours(), true);
                GamePresenter.this.platformFunctions.onWin();
            }

            @Override
            public void onRegionInfected(Region region) {
                Intrinsics.checkNotNullParameter(region, "region");
                newsFeed.notifyInfection(region);
                // Each newly infected region pays a flat 2 credits.
                addCredits(2);
            }

            @Override
            public void onDevicesGone() {
                // The end screen is shown first and the loss is recorded afterwards. A loss only
                // increments the attempt counter.
                onZeroDevices();
                saveResult(GamePresenter.this.worldData.getHours(), false);
            }

            @Override
            public void onAntivirusCompleted() {
                onAntivirus();
                saveResult(GamePresenter.this.worldData.getHours(), false);
            }

            @Override
            public void onDefenseStarted() {
                // Stops ticking until the player dismisses the defense dialog.
                startDefense();
            }

            @Override
            public void onEveryDeviceInfected() {
                onAllInfected();
                GamePresenter.this.platformFunctions.onAllDevicesInfected();
            }
        };

        this.simulation = new World(
                worldData,
                difficultyConfig,
                malwarePerkStats,
                listener
        );
        // The feed is seeded with the simulation's current hour and the save's threat type. It
        // reports news through the callback below.
        this.newsFeed = new InfectionNewsNotifier(
                simulation.getCurrentHour(),
                saveData.getThreatType(),
                regionsNewsLang,
                newInfectionsLang,
                new InfectionNewsNotifier.MessageCallback() {
                    @Override
                    public void show(String message, InfectionNewsNotifier.MessageType newsType) {
                        Intrinsics.checkNotNullParameter(message, "message");
                        Intrinsics.checkNotNullParameter(newsType, "newsType");
                        // The hour is read when the message is shown, not when the feed was built,
                        // so each news item carries the time at which it appears.
                        uiCallback.showNews(message, simulation.getCurrentHour(), newsType);
                    }
                }
        );
        // A new session starts at normal speed and already running and active. finished and
        // tickProgress keep their defaults of false and 0.
        this.gameSpeed = GameSpeed.MIDDLE;
        running = true;
        active = true;
    }

    /**
     * Time advances only while all four conditions hold: the session is active, no info dialog is
     * pending, the session is not paused or stopped, and the simulation reports GOES_ON.
     */
    private final boolean canTick() {
        return this.active &&
                !this.finished &&
                this.running &&
                simulation.getState().getStatus() == Outcome.GOES_ON;
    }

    /**
     * Loads the main save slot and looks up the stats for this threat type and difficulty. It logs
     * a game-finished event, grants the rewards on a win, updates the counters and saves the slot.
     * If there is no stats entry, zeros are reported and no counters change, but the slot is still
     * saved and the win rewards are still granted.
     */
    private final void saveResult(final int hours, final boolean win) {
        final SaveSlot saveSlot = saveManager.loadMainData();
        final EnumMap<Difficulty, GameStats> statsByDifficulty = (EnumMap) saveSlot.getUnlockedMalwares().get(saveData.getThreatType());
        final GameStats gameStats = statsByDifficulty == null ?
                null : statsByDifficulty.get(saveData.getDifficulty());
        final VirusGameEvents gameEvents = GameStatisticsHolder.getGameStatistics().getVirusEvents();
        // The event is logged before the counters are updated, so it carries the counts from
        // before this game.
        gameEvents.onGameFinished(
                hours,
                saveData.getThreatType(),
                saveData.getDifficulty(),
                gameStats == null ?
                        0 :
                        gameStats.getNumberOfSuccessGames2(),
                gameStats == null ? 0 : gameStats.getNumberOfGameAttempts2(),
                saveSlot.getTotalSuccessGames(),
                saveSlot.getTotalGameAttempts(),
                win,
                simulation.getAntivirusProgress()
        );

        if (win) {
            grantVirusPacks();
            // The golden bitcoin reward depends on difficulty: 8 on EASY, 10 on MEDIUM and 15 on
            // HARD.
            GoldenBitcoin.add(getMaxVirusesForDifficulty());
        }

        if (gameStats != null) {
            if (win) {
                // On the first recorded win the hours are taken as they are. After that only a
                // lower value replaces the record. For example, a stored best of 120 with a game
                // of 95 hours gives 95, while a game of 130 hours keeps 120.
                gameStats.setBestRecord(gameStats.getNumberOfSuccessGames2() == 0 ?
                        hours :
                        Math.min(hours, gameStats.getBestRecord2()));
                gameStats.setNumberOfSuccessGames(gameStats.getNumberOfSuccessGames2() + 1);
            } else {
                // Only a loss increments the attempt counter. A win increments only the success
                // counter.
                gameStats.setNumberOfGameAttempts(gameStats.getNumberOfGameAttempts2() + 1);
            }
        }
        saveManager.saveMainData(saveSlot);
        // Called after the slot is written, so it runs once the updated main data has been saved.
        GameSettings.saveTotalCount();
    }

    // Default-argument bridge: bit 2 of the mask means regionRate was left out.
    public static boolean canBuyPerk(GamePresenter presenter, PerkType perkType, RegionRate regionRate, int mask, Object ignored) {
        return presenter.canBuyPerk(perkType, (mask & 2) != 0 ? null : regionRate);
    }

    /**
     * Sets finished so that update stops advancing. The dialog's continue action shows an
     * interstitial ad, notifies the platform and clears finished so that play resumes.
     */
    private final void onAllInfected() {
        finished = true;
        final class AllDevicesInfectedAction extends Lambda implements Function0 {
            AllDevicesInfectedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                interstitialAd.show();
                platformFunctions.onAllDevicesInfected();
                finished = false;
            }
        }
        // The action is registered before the dialog is shown, so the dialog already has its
        // continue handler when it appears.
        uiCallback.setInfoDialogAction(
                VirusInfoDialog.InformType.ALL_DEVICES_INFECTED,
                new AllDevicesInfectedAction()
        );
        uiCallback.showInfoDialog(VirusInfoDialog.InformType.ALL_DEVICES_INFECTED, simulation.getCurrentHour());
    }

    /**
     * Reads the stored record before saveResult changes it. oldBestRecord stays null when there is
     * no stats entry or the stored best is -1. For example, a stored best of 100 with a 0-hour win
     * count above zero and a game of 80 hours gives a new best record with an old value of 100. A
     * first win, with zero successes, always counts as a new best.
     */
    private final void onSuccess() {
        final SaveSlot saveSlot = saveManager.loadMainData();
        final int hours = worldData.getHours();
        final EnumMap<Difficulty, GameStats> statsByDifficulty = (EnumMap) saveSlot.getUnlockedMalwares().get(saveData.getThreatType());
        Integer oldBestRecord = null;
        boolean newBestRecord = false;
        if (statsByDifficulty != null) {
            final GameStats gameStats = statsByDifficulty.get(saveData.getDifficulty());
            if (gameStats != null) {
                if (gameStats.getBestRecord2() != -1) {
                    oldBestRecord = gameStats.getBestRecord2();
                }
                // With non-negative hours the comparison against a stored -1 is never true, so a
                // first win is marked only through the zero-success check.
                if (hours < gameStats.getBestRecord2() || gameStats.getNumberOfSuccessGames2() == 0) {
                    newBestRecord = true;
                }
            }
        }

        platformFunctions.onWin();

        final class SuccessAction extends Lambda implements Function0 {
            SuccessAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                // Playing again after a win starts the same threat type on the difficulty returned
                // by next(), in the same region.
                virusLauncher.launch(saveData.getThreatType(), saveData.getDifficulty().next(), worldData.getRegion());
            }
        }
        showEndScreen(
                OutcomeDialog.Outcome.SUCCESS,
                buildResult(newBestRecord, oldBestRecord),
                new SuccessAction()
        );
    }

    /**
     * Shows the final screen with the result and the difficulty's virus count. Closing shows an ad
     * and exits the game. Playing again logs the repeat, shows an ad and then runs the given
     * launch action.
     */
    private final void showEndScreen(final OutcomeDialog.Outcome outcome, GameResult result, final Function0<Unit> virusAction) {
        final class CloseEndScreenAction extends Lambda implements Function0 {
            CloseEndScreenAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                interstitialAd.show();
                uiCallback.exitGame();
            }
        }
        final class AgainEndScreenAction extends Lambda implements Function0 {
            AgainEndScreenAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                GameStatisticsHolder.getGameStatistics().getShopEvents().logRepeatAlert();
                interstitialAd.show();
                // The caller's action decides which game starts, either the same difficulty or the
                // next one.
                virusAction.invoke();
            }
        }
        uiCallback.showFinalScreen(
                outcome,
                result, getMaxVirusesForDifficulty(),
                new CloseEndScreenAction(),
                new AgainEndScreenAction()
        );
    }

    /**
     * Pauses the simulation through finished until the player continues. The continue action only
     * shows an ad and clears the flag.
     */
    private final void startDefense() {
        finished = true;
        final class StartDefenseAction extends Lambda implements Function0 {
            StartDefenseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                interstitialAd.show();
                finished = false;
            }
        }
        uiCallback.setInfoDialogAction(
                VirusInfoDialog.InformType.START_DEFENSE,
                new StartDefenseAction()
        );
        uiCallback.showInfoDialog(VirusInfoDialog.InformType.START_DEFENSE, simulation.getCurrentHour());
    }

    private final void onZeroDevices() {
        final class ZeroDevicesAction extends Lambda implements Function0 {
            ZeroDevicesAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                // After a loss, play again restarts the same threat type, difficulty and region.
                virusLauncher.launch(saveData.getThreatType(), saveData.getDifficulty(), worldData.getRegion());
            }
        }
        // Mask 3 sets both default bits, so the result is built with isNewBestRecord false and no
        // old best record.
        showEndScreen(
                OutcomeDialog.Outcome.ZERO_DEVICES,
                buildResult(this, false, null, 3, null),
                new ZeroDevicesAction()
        );
    }

    private final void onAntivirus() {
        final class AntivirusAction extends Lambda implements Function0 {
            AntivirusAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            final void perform() {
                virusLauncher.launch(saveData.getThreatType(), saveData.getDifficulty(), worldData.getRegion());
            }
        }
        showEndScreen(
                OutcomeDialog.Outcome.ANTIVIRUS,
                buildResult(this, false, null, 3, null),
                new AntivirusAction()
        );
    }

    /**
     * Passes each of the four HackTarget values, VIRUS_1, VIRUS_5, VIRUS_20 and VIRUS_100, to
     * gameServices.setListener in turn.
     */
    private final void grantVirusPacks() {
        gameServices.setListener(HackTarget.VIRUS_1);
        gameServices.setListener(HackTarget.VIRUS_5);
        gameServices.setListener(HackTarget.VIRUS_20);
        gameServices.setListener(HackTarget.VIRUS_100);
    }

    /**
     * Advances the simulation first so that the news, the view and the saves all see the new hour.
     * Saving here means world and save data are written every simulated hour.
     */
    private final void tick() {
        simulation.nextHour();
        newsFeed.update(simulation.getState().getRegions(), simulation.getCurrentHour());
        uiCallback.updateHours(simulation.getCurrentHour());
        uiCallback.updateRegions(simulation.getState().getRegions());
        uiCallback.updateDevices(
                simulation.getInfectedDevices(),
                simulation.getDestructedDevices(),
                simulation.getTotalDevices()
        );
        uiCallback.updateAntivirusProgress(simulation.getAntivirusProgress());
        saveManager.saveWorldData(simulation.getState());
        saveManager.saveSaveData(saveData);
    }

    /**
     * Adds the kind when the current stat plus the perk's change would go below zero. For example,
     * stealth 3 with a perk stealth of -5 gives -2, so STEALTH is added. Stealth 5 with the same
     * perk gives 0, which is not added.
     */
    private static final void addIfNegative(List<Requirement.Kind> list, Requirement.Kind kind, int i, int j) {
        if (i + j < 0) {
            list.add(kind);
        }
    }

    // Default-argument bridge: bit 2 of the mask means regionRate was left out.
    public static void buyPerk(GamePresenter presenter, PerkType perkType, RegionRate regionRate, int mask, Object ignored) {
        presenter.buyPerk(perkType, (mask & 2) != 0 ? null : regionRate);
    }

    /**
     * This and the following static methods forward to the private fields and methods of the given
     * presenter, so code outside this class body can reach them.
     */
    public static final void addCredits(GamePresenter presenter, int amount) {
        presenter.addCredits(amount);
    }

    public static final AdsManager.InterstitialAd getInterstitialAd(GamePresenter presenter) {
        return presenter.interstitialAd;
    }

    public static final InfectionNewsNotifier getNewsFeed(GamePresenter presenter) {
        return presenter.newsFeed;
    }

    public static final EnumMap getPerkStates(GamePresenter presenter) {
        return presenter.getPerkStates();
    }

    public static final PlatformFunctions getPlatformFunctions(GamePresenter presenter) {
        return presenter.platformFunctions;
    }

    public static final SaveData getSaveData(GamePresenter presenter) {
        return presenter.saveData;
    }

    public static final SaveManager getSaveManager(GamePresenter presenter) {
        return presenter.saveManager;
    }

    public static final GamePresenter.GameView getUiCallback(GamePresenter presenter) {
        return presenter.uiCallback;
    }

    public static final VirusGameLauncher getVirusLauncher(GamePresenter presenter) {
        return presenter.virusLauncher;
    }

    public static final World getSimulation(GamePresenter presenter) {
        return presenter.simulation;
    }

    public static final WorldData getWorldData(GamePresenter presenter) {
        return presenter.worldData;
    }

    public static final void recordResult(GamePresenter presenter, int hours, boolean win) {
        presenter.saveResult(hours, win);
    }

    /**
     * Writing finished from outside also changes whether canTick lets time advance.
     */
    public static final void setFinished(GamePresenter presenter, boolean finished) {
        presenter.finished = finished;
    }

    public static final void onAllInfected(GamePresenter presenter) {
        presenter.onAllInfected();
    }

    public static final void onSuccess(GamePresenter presenter) {
        presenter.onSuccess();
    }

    public static final void onAntivirus(GamePresenter presenter) {
        presenter.onAntivirus();
    }

    public static final void onStartDefense(GamePresenter presenter) {
        presenter.startDefense();
    }

    public static final void onZeroDevices(GamePresenter presenter) {
        presenter.onZeroDevices();
    }

    /**
     * Accepts negative amounts, which is how buyPerk charges a price. No balance check is made
     * here. The new balance is shown and saved straight away.
     */
    private final void addCredits(int i) {
        saveData.setBitcoins(saveData.getBitcoins() + i);
        uiCallback.updateBitcoins(saveData.getBitcoins());
        saveManager.saveSaveData(saveData);
    }

    /**
     * Captures a snapshot for the end screen. The hours come from worldData rather than from the
     * simulation's current hour.
     */
    private final GamePresenter.GameResult buildResult(boolean isNewBestRecord, Integer oldBestRecord) {
        return new GamePresenter.GameResult(
                worldData.getRegion(),
                worldData.getHours(),
                simulation.getAntivirusProgress(),
                simulation.getDestructedDevices(),
                simulation.getInfectedDevices(),
                simulation.getTotalDevices(),
                isNewBestRecord,
                oldBestRecord
        );
    }

    // Default-argument bridge: bit 1 drops isNewBestRecord, bit 2 drops oldBestRecord.
    static GamePresenter.GameResult buildResult(GamePresenter presenter, boolean isNewBestRecord, Integer oldBestRecord, int mask, Object ignored) {
        return presenter.buildResult((mask & 1) != 0 ? false : isNewBestRecord, (mask & 2) != 0 ? null : oldBestRecord);
    }

    /**
     * Gives 8, 10 or 15 for EASY, MEDIUM or HARD. The same number is both the golden bitcoin
     * reward and the count shown on the final screen.
     */
    private final int getMaxVirusesForDifficulty() {
        final int maxViruses;
        Difficulty difficulty = saveData.getDifficulty();
        switch (difficulty) {
            case EASY:
                maxViruses = 8;
                break;
            case MEDIUM:
                maxViruses = 10;
                break;
            case HARD:
                maxViruses = 15;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return maxViruses;
    }

    /**
     * While inactive, this only re-sends the hidden state of the speed controls. Otherwise it
     * moves one step up and clamps at the last speed. MIDDLE (ordinal 1) becomes FAST (2), and
     * FAST stays FAST because min(3, 2) is 2.
     */
    public final void nextSpeed() {
        if (!active) {
            uiCallback.setSpeedControlsVisible(active);
            return;
        }

        this.gameSpeed = GameSpeed.values()[RangesKt.coerceAtMost(gameSpeed.ordinal() + 1, GameSpeed.values().length - 1)];
        uiCallback.updateSpeed(gameSpeed);
    }

    /**
     * pause and stop both clear running and differ only in which view callback they fire. resume
     * restarts time after either one.
     */
    public final void pause() {
        running = false;
        uiCallback.onPaused();
    }

    public final void resume() {
        running = true;
        uiCallback.onResumed();
    }

    public final void stop() {
        running = false;
        uiCallback.onStopped();
    }

    /**
     * Without a region rate, a perk can be bought as long as it has not been purchased yet. With a
     * rate, the perk manager's canApplyRate decides.
     */
    public final boolean canBuyPerk(PerkType perkType, RegionRate regionRate) {
        Intrinsics.checkNotNullParameter(perkType, "perkType");
        if (regionRate == null) {
            return !simulation.getPerks().isPurchased(perkType);
        }
        return simulation.getPerks().canApplyRate(perkType, regionRate);
    }

    /**
     * Shows or hides the speed controls to match the flag and repaints the current speed when the
     * session becomes active.
     */
    public final void setActive(boolean active) {
        this.active = active;
        this.uiCallback.setSpeedControlsVisible(active);
        if (active) {
            this.uiCallback.updateSpeed(this.gameSpeed);
        }
    }

    /**
     * At most one hour passes per call, whatever the size of delta. Any surplus stays in
     * tickProgress, so a long frame catches up over later frames. For example, at MIDDLE with
     * delta 0.4, the progress goes 0.4, 0.8, then 1.2, which ticks and leaves 0.2. FAST doubles
     * each step and SLOW halves it.
     */
    public final void update(float delta) {
        if (!canTick()) {
            return;
        }
        tickProgress += delta * gameSpeed.getMultiplier();
        if (tickProgress > 1f) {
            tickProgress = tickProgress - 1.0f;
            tick();
            // Every hour that is a multiple of 10 pays the perks' bitcoinsPerTick plus 5. With
            // bitcoinsPerTick of 3, that is 8 credits at hours 10, 20 and so on.
            if (simulation.getCurrentHour() % 10 == 0) {
                addCredits(simulation.getPerks().getStats().getBitcoinsPerTick() + 5);
            }
        }
    }

    /**
     * Does nothing unless ADVERT has been purchased. After a watched ad it upgrades ADVERT at no
     * cost, adds 10 credits, saves the perks and reports success with no region rate.
     */
    public final void rewardAdvert() {
        if (simulation.getPerks().isPurchased(PerkType.ADVERT)) {
            rewardedAd.show(new RewardCallback() {
                @Override
                public void onReward() {
                    simulation.getPerks().upgradePerk(PerkType.ADVERT, simulation);
                    addCredits(10);
                    saveManager.savePerksData(simulation.getPerks().getPerksData());
                    uiCallback.updatePerks(getPerkStates());
                    uiCallback.showPerkResult(new Requirement.Single(null));
                }
            });
        }
    }

    /**
     * Returns silently when the perk has no config or price. It shows Requirement.Empty when
     * credits fall short and Requirement.Many when the current stats cannot absorb the perk's stat
     * changes. Otherwise it either upgrades the perk or applies the region rate. Only a successful
     * apply charges the price, refreshes the view, saves the perks and the world, reports success
     * and shows an interstitial ad.
     */
    public final void buyPerk(PerkType perkType, RegionRate regionRate) {
        Intrinsics.checkNotNullParameter(perkType, "perkType");
        Map<PerkType, PerkConfig> perkConfigs = simulation.getPerks().getPerkConfigs();
        PerkConfig config = perkConfigs.get(perkType);
        Integer bitcoinPrice = config == null ? null : config.getPrice();
        if (bitcoinPrice == null) {
            return;
        }
        // For example, with 40 credits and a price of 50, Empty is shown and nothing changes.
        if (saveData.getBitcoins() < bitcoinPrice) {
            uiCallback.showPerkResult(Requirement.Empty.INSTANCE);
            return;
        }

        PerkManager.Stats stats = simulation.getPerks().getStats();
        perkConfigs = simulation.getPerks().getPerkConfigs();
        PerkConfig config2 = perkConfigs.get(perkType);
        if (config2 == null) {
            return;
        }

        // All failing stats are collected before anything is shown, so the player sees every unmet
        // requirement at once.
        List<Requirement.Kind> requirements = new ArrayList<>();
        addIfNegative(requirements, Requirement.Kind.STEALTH, stats.getStealth(), config2.getStealth());
        addIfNegative(requirements, Requirement.Kind.DESTRUCTIVENESS, stats.getDestructiveness(), config2.getDestructiveness());
        addIfNegative(requirements, Requirement.Kind.INFECTIVITY, stats.getInfectivity(), config2.getInfectivity());

        if (!requirements.isEmpty()) {
            uiCallback.showPerkResult(new Requirement.Many(requirements));
            return;
        }

        boolean success;
        if (regionRate == null) {
            success = simulation.getPerks().upgradePerk(perkType, simulation);
        } else {
            success = simulation.getPerks().applyRate(perkType, regionRate, simulation);
        }

        // Recalculation runs even when the apply fails, so the derived stats match whatever the
        // perk manager now holds.
        simulation.recalculate();
        if (!success) {
            return;
        }

        // Logs the first-perk analytics event only when exactly one perk is active and this perk's
        // level is 1.
        if (simulation.getPerks().countActivePerks() == 1) {
            PerkData data = (PerkData) simulation.getPerks().getPerksData().get(perkType);
            if (data != null && data.getValue() == 1) {
                GameStatisticsHolder.getGameStatistics().getVirusEvents().onFirstPerkBought(saveData.getThreatType(), perkType, regionRate);
            }
        }

        // The price is deducted only after a successful apply, so a failed upgrade costs nothing.
        addCredits(-bitcoinPrice);
        uiCallback.updatePerks(getPerkStates());
        uiCallback.updateStats(simulation.getPerks().getStats());
        uiCallback.updateAntivirusProgress(simulation.getAntivirusProgress());
        saveManager.savePerksData(simulation.getPerks().getPerksData());
        saveManager.saveWorldData(simulation.getState());
        uiCallback.showPerkResult(new Requirement.Single(regionRate));
        interstitialAd.show();
    }

    /**
     * Moves one step down and clamps at 0, so SLOW stays SLOW. While inactive, it only re-sends
     * the hidden state of the speed controls.
     */
    public final void previousSpeed() {
        if (!active) {
            uiCallback.setSpeedControlsVisible(active);
            return;
        }

        gameSpeed = GameSpeed.values()[RangesKt.coerceAtLeast(gameSpeed.ordinal() - 1, 0)];
        uiCallback.updateSpeed(gameSpeed);
    }

    /**
     * Repaints every part of the view from the current state and then signals resume. The speed
     * indicator is sent only while the session is active.
     */
    public final void refreshView() {
        uiCallback.updateRegions(simulation.getState().getRegions());
        uiCallback.updatePerks(getPerkStates());
        uiCallback.updateHours(simulation.getCurrentHour());
        uiCallback.updateBitcoins(saveData.getBitcoins());
        uiCallback.updateAntivirusProgress(simulation.getAntivirusProgress());
        uiCallback.updateStats(simulation.getPerks().getStats());
        uiCallback.setSpeedControlsVisible(active);
        if (active) {
            uiCallback.updateSpeed(gameSpeed);
        }
        uiCallback.updateDevices(simulation.getInfectedDevices(), simulation.getDestructedDevices(), simulation.getTotalDevices());
        uiCallback.onResumed();
    }

    /**
     * A perk is excluded once it can take no further level, like the advert perk after its last
     * ad.
     */
    @Override
    public final boolean isPerkExcluded(PerkType perkType) {
        Intrinsics.checkNotNullParameter(perkType, "perkType");
        return !simulation.getPerks().canUpgrade(perkType);
    }

    public final AdsManager.RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    /**
     * An immutable snapshot of a finished game for the final screen. It has value equality over
     * all eight fields, and toString labels it FinalData.
     */
    public static final class GameResult {
        private final Region region;
        private final int hours;
        private final float antivirusProgress;
        private final long destructedDevices;
        private final long infectedDevices;
        private final long totalDevices;
        private final boolean newBestRecord;
        private final Integer oldBestRecord;

        public GameResult(Region region, int hours, float antivirusProgress, long destructedDevices, long infectedDevices, long totalDevices, boolean isNewBestRecord, Integer oldBestRecord) {
            Intrinsics.checkNotNullParameter(region, "region");
            this.region = region;
            this.hours = hours;
            this.antivirusProgress = antivirusProgress;
            this.destructedDevices = destructedDevices;
            this.infectedDevices = infectedDevices;
            this.totalDevices = totalDevices;
            this.newBestRecord = isNewBestRecord;
            this.oldBestRecord = oldBestRecord;
        }

        public final float getAntivirusProgress() {
            return antivirusProgress;
        }

        public final long getDestructedDevices() {
            return destructedDevices;
        }

        public final int getHours() {
            return hours;
        }

        public final long getInfectedDevices() {
            return infectedDevices;
        }

        public final Integer getOldBestRecord() {
            return oldBestRecord;
        }

        public final Region getRegion() {
            return region;
        }

        public final long getTotalDevices() {
            return totalDevices;
        }

        public final boolean isNewBestRecord() {
            return newBestRecord;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GameResult)) {
                return false;
            }
            GameResult gameResult = (GameResult) obj;
            if (region != gameResult.region) {
                return false;
            }
            if (hours != gameResult.hours) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which
            // matches how hashCode uses floatToIntBits.
            if (Float.compare(antivirusProgress, gameResult.antivirusProgress) != 0) {
                return false;
            }
            if (destructedDevices != gameResult.destructedDevices) {
                return false;
            }
            if (infectedDevices != gameResult.infectedDevices) {
                return false;
            }
            if (totalDevices != gameResult.totalDevices) {
                return false;
            }
            if (newBestRecord != gameResult.newBestRecord) {
                return false;
            }
            if (!Intrinsics.areEqual(oldBestRecord, gameResult.oldBestRecord)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields with the usual multiply-by-31 scheme. A null oldBestRecord
            // contributes 0.
            int l = (((((region.hashCode() * 31 + hours) * 31 + Float.floatToIntBits(antivirusProgress)) * 31 + Long.hashCode(destructedDevices)) * 31 + Long.hashCode(infectedDevices)) * 31 + Long.hashCode(totalDevices)) * 31;
            int ij = newBestRecord ? 1 : 0;
            l = (l + ij) * 31;
            Integer j = oldBestRecord;
            return l + (j == null ? 0 : j.hashCode());
        }

        public String toString() {
            return "FinalData(region=" + region + ", hours=" + hours + ", antivirusProgress=" + antivirusProgress + ", destructedDevices=" + destructedDevices + ", infectedDevices=" + infectedDevices + ", totalDevices=" + totalDevices + ", isNewBestRecord=" + newBestRecord + ", oldBestRecord=" + oldBestRecord + ")";
        }
    }

    /**
     * The view operations this presenter drives. The final screen and the info dialogs receive
     * their button actions as Function0 callbacks.
     */
    public interface GameView {
        void onPaused();
        void onResumed();
        void setSpeedControlsVisible(boolean isActive);
        void showPerkResult(Requirement requirement);
        void updateHours(int hours);
        void updateBitcoins(int bitcoins);
        void updateRegions(EnumMap<Region, RegionData> regionMap);
        void updateAntivirusProgress(float antivirusProgress);
        void showFinalScreen(OutcomeDialog.Outcome outcome, GamePresenter.GameResult finalData, int virusCount, Function0<Unit> closeEndScreen, Function0<Unit> restartEndScreen);
        void updateDevices(long infectedDevices, long destructedDevices, long totalDevices);
        void updatePerks(EnumMap<PerkType, Boolean> perkEnumMap);
        void updateStats(PerkManager.Stats stats);
        void showNews(String message, int hours, InfectionNewsNotifier.MessageType newsType);
        void updateSpeed(GamePresenter.GameSpeed gameSpeed);
        void exitGame();
        void onStopped();
        void setInfoDialogAction(VirusInfoDialog.InformType informType, Function0<Unit> onContinueClick);
        void showInfoDialog(VirusInfoDialog.InformType informType, int hours);
    }

    /**
     * The declaration order is the order in which nextSpeed and previousSpeed step. The multiplier
     * scales each frame delta before it is added to tickProgress, so FAST reaches an hour four
     * times as quickly as SLOW.
     */
    public enum GameSpeed {
        SLOW(0.5f),
        MIDDLE(1.0f),
        FAST(2.0f);

        private final float multiplier;

        GameSpeed(float multiplier) {
            this.multiplier = multiplier;
        }

        public final float getMultiplier() {
            return multiplier;
        }
    }
}

/*
 * Hosts the running virus game as the view of a GamePresenter. The constructor builds three
 * full-size layers at the same origin (the world, the perks and the help) plus a message box, then
 * the presenter drives the screen through the GameView callbacks. Value callbacks push numbers
 * into the counters, control panel, region panel and perk header. onPaused, onStopped and
 * onResumed go through showLayer, so after each of them only the chosen layer is shown. The perk
 * tree reports selections through onPerkSelected, which swaps the one sheet in sheetHolder, and
 * showPerkResult tells that sheet how a purchase went.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

import java.util.EnumMap;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveManager;

/**
 * The running virus game. Three layers share the screen: the world (counters, the map with the
 * time and speed controls, the region list and the news), the perks (stats, perk tree and the
 * sheet of the selected perk) and the help. The presenter stops the game for the perks, pauses it
 * for the help and resumes it back to the world.
 */
public final class VirusGameScreen extends BaseScreen3 implements GamePresenter.GameView, VirusPerksScreen2.Callbacks {
    /**
     * Screen id handed to GameLayerScreen.
     */
    public static final int SCREEN_ID = 200;

    /**
     * Fixed heights of the stacked rows; the sheet holder gets whatever the viewport leaves below
     * the perk header and tree, e.g. a viewport 1280 high leaves 1280 - 140 - 780 = 360 for the
     * sheet.
     */
    private static final int HEADER_HEIGHT = 80;
    private static final int PERKS_HEADER_HEIGHT = 140;
    private static final int PERK_TREE_HEIGHT = 780;
    private static final Color DEVICES_COLOR = new Color(0xE04B4BFF);
    private static final Color ANTIVIRUS_COLOR = new Color(0x4B9BE0FF);

    private final AtlasTextures assets;
    private final VirusTextures virusAssets;
    private final LocalizedTexts virusLang;
    private final SaveData saveData;
    private final MalwareData malwareData;
    private final GamePresenter presenter;
    private final CoroutineScope scope;
    /**
     * Continue actions the presenter registers per info type through setInfoDialogAction;
     * showInfoDialog looks them up, and a later registration for the same type replaces the
     * earlier one.
     */
    private final EnumMap<VirusInfoDialog.InformType, Function0<Unit>> infoDialogActions = new EnumMap<>(VirusInfoDialog.InformType.class);

    private final CounterWidget balanceBar;
    private final CounterBarWidget devicesBar;
    private final CounterBarWidget antivirusBar;
    private final VirusControlPanel controlPanel;
    private final RegionPanel regionPanel;
    private final VirusMessageScreen messageBox;
    private final VirusPerksScreen perksHeader;
    private final VirusPerksScreen2 perkTree;
    private final PerksComponentFactory perksComponentFactory;
    private final HelpScreen helpScreen;
    private final ContainerComponent worldLayer;
    private final ContainerComponent perksLayer;
    private final ContainerComponent sheetHolder;

    /**
     * The sheet of the selected perk, told how its purchases went.
     */
    private VirusPresenterListener sheet;

    public VirusGameScreen(GameApp game, SaveManager saveManager, SaveData saveData, WorldData worldData, MalwareData malwareData, VirusGameLauncher launcher) {
        super(game, null, game.getProfile().getBackground(), 2, null);
        this.assets = game.getProfile();
        this.virusAssets = game.getNotifications();
        this.virusLang = game.getLocalization().getVirus();
        this.saveData = saveData;
        this.malwareData = malwareData;
        // A SupervisorJob keeps one failing child coroutine from cancelling the others. The scope
        // is handed to the advert sheet and is cancelled in exitGame and navigateToShop before
        // this screen is replaced.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainThreadDispatcher.instance));
        // The presenter calls back into this view only from refreshView on, once the layers exist.
        this.presenter = new GamePresenter(saveManager, saveData, worldData, malwareData, this,
                game.getInputRouter().getVmInterstitial(), game.getInputRouter().getVmRewarded(),
                game.getPlatform(), virusLang.getNewsByRegion(), virusLang.getInfectionMessages(), launcher, game.getLoader());
        // The viewport height sizes every layer, so all three layers and the help screen cover the
        // same area.
        final int height = game.getViewportHeight();

        this.balanceBar = new CounterWidget(virusAssets.getBitcoinBar(), assets.getFont32t(), 0, 4, null);
        this.devicesBar = new CounterBarWidget(virusAssets.getDeviceBarIcon(), virusAssets.getDeviceBarLine(), -5, DEVICES_COLOR, assets.getFont25t(), 0f, 1);
        this.antivirusBar = new CounterBarWidget(virusAssets.getAntivirusBarIcon(), virusAssets.getBarLine(), -5, ANTIVIRUS_COLOR, assets.getFont25t(), 0f, 1);
        this.controlPanel = new VirusControlPanel(assets, virusAssets, virusLang, presenter);
        // The region panel takes the height left under the header row and the control panel,
        // matching where it is placed below.
        this.regionPanel = new RegionPanel(assets, virusAssets, virusLang, height - HEADER_HEIGHT - controlPanel.getHeight());
        this.messageBox = new VirusMessageScreen(assets, virusAssets, 3.5F);
        this.worldLayer = TableDslKt.table(720, height, builder -> {
            builder.add(20, 10, balanceBar);
            builder.add(240, 10, devicesBar);
            builder.add(440, 10, antivirusBar);
            // The help icon only pauses the presenter; the help layer itself appears when the
            // presenter answers with onPaused.
            TextureImageKt.addImageTo(builder, 640, 10, virusAssets.getHelpIcon(), button -> {
                button.setOnClickListener(() -> {
                    presenter.pause();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            // Rows are placed one after another: counters at 10, the control panel at
            // HEADER_HEIGHT, the region panel right after the control panel's height.
            builder.add(0, HEADER_HEIGHT, controlPanel);
            builder.add(0, HEADER_HEIGHT + controlPanel.getHeight(), regionPanel);
            return Unit.INSTANCE;
        });

        this.perksComponentFactory = new PerksComponentFactory(assets, virusAssets, malwareData.getPerkStats(), saveData.getThreatType());
        this.perksHeader = new VirusPerksScreen(assets, virusAssets, virusLang, presenter);
        this.perkTree = new VirusPerksScreen2(virusAssets, perksComponentFactory, malwareData.getPerksChain(), this);
        // Starts empty; onPerkSelected fills it with the sheet of the selected perk.
        this.sheetHolder = TableDslKt.table(720, height - PERKS_HEADER_HEIGHT - PERK_TREE_HEIGHT, builder -> Unit.INSTANCE);
        this.perksLayer = TableDslKt.table(720, height, builder -> {
            builder.add(0, 0, perksHeader);
            builder.add(0, PERKS_HEADER_HEIGHT, perkTree);
            builder.add(0, PERKS_HEADER_HEIGHT + PERK_TREE_HEIGHT, sheetHolder);
            return Unit.INSTANCE;
        });
        this.helpScreen = new HelpScreen(height, assets, virusAssets, virusLang, presenter);

        // All three layers share the origin and overlap, so correct display depends on showLayer
        // hiding the other two; the message box sits along the bottom edge of the full layout.
        inflateAndMountMainLayout(builder -> {
            builder.add(0, 0, worldLayer);
            builder.add(0, 0, perksLayer);
            builder.add(0, 0, helpScreen);
            builder.add(0, height - messageBox.getHeight(), messageBox);
            return Unit.INSTANCE;
        });
        // The message box stays hidden until a message is shown.
        messageBox.hide();
        // Selecting ROOT here means a sheet exists before the presenter's first callbacks, so
        // showPerkResult finds a sheet from the start.
        onPerkSelected(PerkType.ROOT);
        // Runs last because the presenter starts calling the view back here and every widget must
        // already exist.
        presenter.refreshView();
    }

    public final GamePresenter getPresenter() {
        return presenter;
    }

    /**
     * Each frame first advances the game by the frame time, then draws.
     */
    @Override
    public void draw(RenderHelper display, float delta) {
        // Advancing before drawing makes each frame show the state after this delta.
        presenter.update(delta);
        super.draw(display, delta);
    }

    /**
     * Back leaves the perks and the help for the world; from the world it goes to the virus menu.
     * The run is saved every hour, so it can be continued there.
     */
    @Override
    protected boolean isBackAllowed() {
        // Back always returns true, so the press is always consumed here; from the perks or the
        // help it resumes, and the presenter's onResumed brings the world layer back.
        if (worldLayer.isVisible()) {
            exitGame();
        } else {
            presenter.resume();
        }
        return true;
    }

    /**
     * Hiding all three first means the caller never has to know which layer was showing.
     */
    private void showLayer(Batch layer) {
        worldLayer.hide();
        perksLayer.hide();
        helpScreen.hide();
        layer.show();
    }

    /**
     * Shows the sheet of the perk: the rates of a region perk, the ad of the advert perk, or the
     * level and price of any other perk.
     */
    @Override
    public void onPerkSelected(PerkType type) {
        // The old sheet is detached and removed before a new one is made, so the holder never
        // carries more than one sheet.
        if (sheet != null) {
            sheet.onDetached();
            sheetHolder.removeComponent((Batch) sheet);
        }
        PerkManager perks = malwareData.getPerkStats();
        PerkConfig config = perks.getPerkConfigs().get(type);
        // The three region perks get the rate panel only when they have a config; without one they
        // fall through to the checks below and end up with a plain PerkSheet.
        if (PerkType.Companion.getExcludedPerks().contains(type) && config != null) {
            sheet = new VirusPerksPanel(assets, virusAssets, virusLang, type, config, perksComponentFactory, presenter);
        } else if (type == PerkType.ADVERT) {
            // The advert sheet gets the screen's coroutine scope and the presenter's rewarded ad.
            sheet = new AdvertBSTemplate(assets, virusAssets, virusLang, perksComponentFactory, presenter, scope, presenter.getRewardedAd(), true);
        } else {
            sheet = new PerkSheet(assets, virusAssets, virusLang, type, perks, perksComponentFactory, presenter);
        }
        sheetHolder.addComponent(0, 0, (Batch) sheet);
        // The tree highlight follows the sheet, including the initial ROOT selection.
        perkTree.selectPerk(type);
    }

    @Override
    public void onClose() {
        presenter.resume();
    }

    @Override
    public void onPaused() {
        showLayer(helpScreen);
    }

    @Override
    public void onResumed() {
        showLayer(worldLayer);
    }

    @Override
    public void onStopped() {
        showLayer(perksLayer);
    }

    /**
     * With the game active the run switch is on and the speed text follows; otherwise the switch
     * is off and the paused text shows.
     */
    @Override
    public void setSpeedControlsVisible(boolean isActive) {
        controlPanel.showPaused(isActive);
    }

    @Override
    public void showPerkResult(Requirement requirement) {
        // Empty means the bitcoins were short, Many means stats were short and the sheet is told
        // which kinds, Single is a successful purchase of the given rate; any other requirement
        // does nothing.
        if (requirement instanceof Requirement.Empty) {
            messageBox.showMessage(virusLang.getNotEnoughBitcoins());
        } else if (requirement instanceof Requirement.Many) {
            messageBox.showMessage(virusLang.getNotEnoughStats());
            if (sheet != null) {
                sheet.onStatsChanged(((Requirement.Many) requirement).getKinds());
            }
        } else if (requirement instanceof Requirement.Single && sheet != null) {
            sheet.onRateChanged(((Requirement.Single) requirement).getRate());
        }
    }

    @Override
    public void updateHours(int hours) {
        controlPanel.showHours(hours);
    }

    @Override
    public void updateBitcoins(int bitcoins) {
        balanceBar.setCount(bitcoins);
        // The balance is shown twice: in the world header and in the perk header.
        perksHeader.setBalance(bitcoins);
    }

    @Override
    public void updateRegions(EnumMap<Region, RegionData> regionMap) {
        controlPanel.setRegionsData(regionMap);
        // Both panels receive the same map instance.
        regionPanel.updateRegions(regionMap);
    }

    @Override
    public void updateAntivirusProgress(float antivirusProgress) {
        antivirusBar.setProgress(antivirusProgress);
        antivirusBar.setCounterValue(NumberFormats.formatPercent(antivirusProgress));
    }

    @Override
    public void showFinalScreen(OutcomeDialog.Outcome outcome, GamePresenter.GameResult finalData, int virusCount, Function0<Unit> closeEndScreen, Function0<Unit> restartEndScreen) {
        // The shop banner in the end dialog is offered only while the no-ads product is not yet
        // purchased.
        boolean showShopBanner = !getGame().getBillingManager().isPurchased(StoreProduct.NO_ADS);
        OutcomeDialog dialog = new OutcomeDialog(assets, virusAssets, getGame().getLocalization(), virusLang, outcome, finalData, virusCount,
                saveData.getDifficulty(), StoreProduct.NO_ADS, showShopBanner, closeEndScreen, restartEndScreen, () -> {
                    navigateToShop();
                    return Unit.INSTANCE;
                });
        getAlertManager().update(Integer.MIN_VALUE + 1, Integer.MIN_VALUE + 1, dialog);
    }

    @Override
    public void updateDevices(long infectedDevices, long destructedDevices, long totalDevices) {
        // The bar shows devices infected or destroyed as one share, e.g. 300 infected and 200
        // destroyed of 1000 gives 0.5 and the fraction 500 of 1000.
        devicesBar.setProgress((float) (infectedDevices + destructedDevices) / totalDevices);
        devicesBar.setCounterValue(NumberFormats.formatFraction(infectedDevices + destructedDevices, totalDevices));
    }

    @Override
    public void updatePerks(EnumMap<PerkType, Boolean> perkEnumMap) {
        perkTree.updateOpenStatus(perkEnumMap);
    }

    @Override
    public void updateStats(PerkManager.Stats stats) {
        perksHeader.setInfectivity(stats.getInfectivity());
        perksHeader.setStealth(stats.getStealth());
        perksHeader.setDestructiveness(stats.getDestructiveness());
    }

    @Override
    public void showNews(String message, int hours, InfectionNewsNotifier.MessageType newsType) {
        messageBox.showMessage(virusLang.newsMessage(message, hours));
    }

    @Override
    public void updateSpeed(GamePresenter.GameSpeed gameSpeed) {
        controlPanel.setSpeed(gameSpeed);
    }

    /**
     * Back to the virus menu.
     */
    @Override
    public void exitGame() {
        // The scope is cancelled before the screen is replaced so coroutines started by the advert
        // sheet stop with it.
        CoroutineScopeKt.cancel(scope, null);
        VirusScreen screen = new VirusScreen(getGame());
        getGame().setScreen(new GameLayerScreen(screen, screen.getPanelWidth()), null);
    }

    private void navigateToShop() {
        CoroutineScopeKt.cancel(scope, null);
        // The shop opening is recorded with the virus banner as its source before the screen
        // changes.
        GameStatisticsHolder.getGameStatistics().getExternalLinks().openShop(ExternalLinkAnalytics.ShopSource.VIRUS_MODE_BANNER);
        final GameApp game = getGame();
        // The lazy value builds the virus menu only when the shop needs the screen to go back to.
        ShopScreen screen = new ShopScreen(game, LazyKt.lazy(() -> {
            VirusScreen virusScreen = new VirusScreen(game);
            return new GameLayerScreen(virusScreen, virusScreen.getPanelWidth());
        }));
        game.setScreen(new GameLayerScreen(screen, screen.getMargin()), null);
    }

    @Override
    public void setInfoDialogAction(VirusInfoDialog.InformType informType, Function0<Unit> onContinueClick) {
        infoDialogActions.put(informType, onContinueClick);
    }

    @Override
    public void showInfoDialog(VirusInfoDialog.InformType informType, int hours) {
        // The action is looked up when the dialog is made; if none was registered, continuing runs
        // nothing extra.
        final Function0<Unit> action = infoDialogActions.get(informType);
        VirusInfoDialog dialog = new VirusInfoDialog(assets, virusAssets, virusLang, informType, saveData.getThreatType(), () -> {
            if (action != null) {
                action.invoke();
            }
            return Unit.INSTANCE;
        });
        getAlertManager().update(Integer.MIN_VALUE + 1, Integer.MIN_VALUE + 1, dialog);
    }
}

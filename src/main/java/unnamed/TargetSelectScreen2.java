/*
 * Drives the target selection screen. It builds a presenter from the loaded save state, mounts it
 * as the only child of the layout, and then serves as that presenter's callbacks. These callbacks
 * supply the sorted target list, confirm purchases and new games through dialogs, and switch to
 * the game, main menu or shop screens. Game state lives in static holders such as GameSettings,
 * Navigator, ScoreKeeper and HudLog, so every action here reads or changes state that other
 * screens share.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

public final class TargetSelectScreen2 extends BaseScreen3 implements TargetSelectScreen.Callbacks {

    private final TargetRepository repository;
    private final TargetSelectScreen presenter;
    /**
     * Passed to GameLayerScreen together with the fresh instance of this screen that
     * navigateToShop builds for the shop.
     */
    private final int targetRequestCode = 332;

    public final int getTargetRequestCode() {
        return targetRequestCode;
    }

    public TargetSelectScreen2(final GameApp game, TargetRepository repository) {
        super(game, null, game.getAssets().getScreenBackground(), 2, null);

        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Runs before the presenter is built because loadRank, evaluated among the presenter's
        // constructor arguments, queries GameSettings and Navigator.
        GameSettings.loadSave();
        presenter = new TargetSelectScreen(
                game.getAssets(),
                game.getLang(),
                game.getVirusAssets(),
                game.getViewportHeight(),
                this,
                loadRank()
        );
        // Mounts the presenter at position 0, 0 of the main container; invoke only adapts the call
        // to Kotlin's Function1, which must return Unit.
        layout(new Function1() {
            public final void buildLayout(ContainerComponent.Builder $this$inflateAndMountMainLayout) {
                Intrinsics.checkNotNullParameter($this$inflateAndMountMainLayout, "$this$inflateAndMountMainLayout");
                $this$inflateAndMountMainLayout.add(0, 0, presenter);
            }

            @Override
            public Object invoke(Object o) {
                buildLayout((ContainerComponent.Builder) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reached only from the confirm dialog in open, after open has checked that the balance covers
     * the cost. The cost is spent and the target selected before the two saves, so the saved state
     * includes both changes.
     */
    private final void attackTarget(final Target target) {
        ScoreKeeper.spend(target.getCost());
        Navigator.selectTarget(target.getId());
        GameSettings.saveTotalCount();
        GameSettings.saveTarget();
        // Shows the target as busy by handing the presenter a copy with BusyStatus; copy$default
        // fills in the other fields.
        presenter.updateTarget(Target.copy$default(target, 0, null, null, Target.Status2.BusyStatus.INSTANCE, null, 23, null));
    }

    /**
     * Returns null when GameSettings reports no save file. Otherwise it builds SaveData from the
     * repository's entry for Navigator.currentTarget, the level name and the current mode.
     */
    private final SaveData loadRank() {
        SaveData save;
        if (GameSettings.hasSaveFile()) {
            Target target = repository.findById(Navigator.currentTarget);
            String rank = Randomizer.getLevelName();
            Intrinsics.checkNotNullExpressionValue(rank, "getRank()");
            save = new SaveData(target, rank, Settings.getMode());
        } else {
            save = null;
        }
        return save;
    }

    /**
     * Changes no setting itself. It appends the three story-mode greeting lines to HudLog, the
     * third in blue.
     */
    private final void resetSettings() {
        HudLog.addLine(getGame().getLang().getStoryModeGreeting1());
        HudLog.addLine(getGame().getLang().getStoryModeGreeting2());
        HudLog.addColoredLine(getGame().getLang().getStoryModeGreeting3(), "blue");
    }

    /**
     * Selects the target first, then resets defaults and counters before saving, so the saved
     * state is the fresh game for the new target. A target id of 0 gets no intro line and is
     * recorded as a start without a target.
     */
    private final void launchGame(GameApp game, int target) {
        Navigator.initTarget(target);
        GameSettings.resetDefaults();
        GameStats2.resetCounters();
        GameSettings.saveSave();
        GameSettings.saveTarget();
        HudLog.initPanel();
        Notifier2.init();
        resetSettings();
        if (target != 0) Notifier2.addWrappedLine(Navigator.getTarget().getIntro(), "blue");
        TabBar.resetToHome();
        GameStatisticsData gameStatistics = GameStatisticsHolder.getGameStatistics();
        gameStatistics.getProgressTracker().startGame(Navigator.currentTarget);
        // The progress tracker records a start here only when GameStats2.eventTotal is 0 after the
        // counters are reset.
        if (GameStats2.eventTotal == 0) {
            if (target == 0) {
                GameStatisticsData gameStatistics2 = GameStatisticsHolder.getGameStatistics();
                gameStatistics2.getProgressTracker().startWithoutTarget();
            } else {
                GameStatisticsData gameStatistics3 = GameStatisticsHolder.getGameStatistics();
                gameStatistics3.getProgressTracker().startWithTarget(target);
            }
        }
        // Every new game ends on StudentJobPanel; the null second argument matches the other
        // setScreen calls in this screen.
        game.setScreen(new StudentJobPanel(game), null);
    }

    @Override
    public List<Target> getTargets() {
        List targetsList = repository.getAll();
        // sortedWith returns a new sorted list. The primary key is 0 for the target whose id
        // equals the configured id for the current language and 1 for the rest, and
        // TargetComparator breaks the ties. For example, with a configured id of 5, the order is
        // id 5 (shop), then id 2 (purchase), then id 3 (shop).
        return CollectionsKt.sortedWith(targetsList, new TargetComparator(new Comparator() {

            // Targets matching the profile's current target come first
            @Override
            public final int compare(final Object a, final Object b) {
                // The config lookup runs twice on every comparison, so its answer must not change
                // while the sort is running.
                return ComparisonsKt.compareValues((((Target) a).getId() == getGame().getConfig().getTargetIdFor(getGame().getSettings().getLanguage())) ? 0 : 1, (((Target) b).getId() == getGame().getConfig().getTargetIdFor(getGame().getSettings().getLanguage())) ? 0 : 1);
            }
        }));
    }

    /**
     * Besides answering, each call switches to a new GameScreen before returning true.
     */
    @Override
    protected boolean isBackAllowed() {
        GameScreen curScreen = new GameScreen(getGame());
        getGame().setScreen(curScreen, null);
        return true;
    }

    @Override
    public void navigateToMainMenu() {
        getGame().setScreen(new GameScreen(getGame()), null);
    }

    @Override
    public void open(final Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // A cost equal to the balance is allowed; for example, a cost of 100 with a balance of 100
        // opens the dialog.
        if ((target.getCost() <= ScoreKeeper.getBalance())) {
            ListenerRegistry alertManager = getAlertManager();
            AtlasTextures assets = getGame().getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "game.assets");
            Localization lang = getGame().getLang();
            Intrinsics.checkNotNullExpressionValue(lang, "game.lang");
            final int cost = target.getCost();
            String name = target.getName();
            // Runs only if the player confirms the dialog, so nothing is spent merely by opening
            // it.
            final Function0 confirm = new Function0() {
                public final void onConfirm() {
                    attackTarget(target);
                }
                @Override
                public Object invoke() {
                    onConfirm();
                    return Unit.INSTANCE;
                }
            };
            alertManager.update(-2147483647, -2147483647, new CostConfirmDialog(assets, lang, cost, name, confirm));
        } else {
            // Nothing is spent or saved on this branch; the presenter only shows its
            // insufficient-funds notice.
            presenter.showInsufficientFunds();
        }
    }

    @Override
    public void continueGame() {
        // Only for mode 1 with no selected slot (-1) are the HudLog panel and the greetings set up
        // again; otherwise the existing log is kept.
        if (Settings.getMode() == 1 && Settings.getSelectedSlot() == -1) {
            HudLog.initPanel();
            resetSettings();
        }
        TabBar.resetToHome();
        GameStatisticsData gameStatistics = GameStatisticsHolder.getGameStatistics();
        // Unlike launchGame, this resets no settings or counters; it only records the continue for
        // Navigator.currentTarget.
        gameStatistics.getProgressTracker().continueGame(Navigator.currentTarget);
        getGame().setScreen(new StudentJobPanel(getGame()), null);
    }

    @Override
    public void startNewGame(final Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        ListenerRegistry alertManager = getAlertManager();
        AtlasTextures assets = getGame().getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "game.assets");
        Localization lang = getGame().getLang();
        Intrinsics.checkNotNullExpressionValue(lang, "game.lang");
        String actionText = getGame().getLang().getNewGame();
        Intrinsics.checkNotNullExpressionValue(actionText, "game.lang.newGame");
        // launchGame runs with the target's id only after the player confirms the PurchaseDialog.
        final Function0 start = new Function0() {
            public final void onStart() {
                launchGame(getGame(), target.getId());
            }
            @Override
            public Object invoke() {
                onStart();
                return Unit.INSTANCE;
            }
        };
        // The dialog calls this builder to fill its body with the formatted new-game confirmation
        // text for the target's name.
        final Function1 confirmText = new Function1() {
            public final void buildConfirmText(ContainerComponent.Builder receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                int padding = 32;
                // Keeps 32 pixels of padding; for example, a container 400 wide gives text 368
                // wide.
                int width = receiver.getWidth() - padding;
                com.badlogic.gdx.graphics.g2d.BitmapFont bmf = getGame().getAssets().getFont25t();
                String message = getGame().getLang().formatNewGameConfirm(target.getName());
                Intrinsics.checkNotNullExpressionValue(message, "game.lang.getFormattedNe\u2026Confirmation(target.name)");
                TextBuilder.addText(receiver, -2147483647, 137, width, 0, bmf, message, null, 64, null);
            }
            @Override
            public Object invoke(Object p1) {
                buildConfirmText((ContainerComponent.Builder) p1);
                return Unit.INSTANCE;
            }
        };
        alertManager.update(-2147483647, -2147483647, new PurchaseDialog(assets, lang, actionText, start, confirmText));
    }

    @Override
    public void navigateToShop() {
        ExternalLinkAnalytics analytics = GameStatisticsHolder.getGameStatistics().getAnalytics();
        analytics.openShop(ExternalLinkAnalytics.ShopSource.TARGET_SELECT);
        // The lazy factory builds the screen to return to only when the shop first asks for it.
        // That screen is a new TargetSelectScreen2 backed by a TargetListBuilder for the active
        // profile and wrapped with targetRequestCode.
        ShopScreen screen = new ShopScreen(getGame(), LazyKt.lazy(new Function0() {
            public final GameLayerScreen invoke() {
                return new GameLayerScreen(new TargetSelectScreen2(getGame(), new TargetListBuilder(getGame().getSettings().getActiveProfile())), getTargetRequestCode());
            }
        }));
        // The shop itself is wrapped in a GameLayerScreen using its own margin.
        getGame().setScreen(new GameLayerScreen(screen, screen.getMargin()), null);
    }
}

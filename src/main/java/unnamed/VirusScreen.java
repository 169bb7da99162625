/*
 * Hosts the malware selection layout and the region-selection panel in one screen, both mounted at
 * the origin, with only one visible at a time. Save data is loaded once from the game's local
 * storage and shared with the selection layout. When that layout calls setDifficulty, the chosen
 * type and difficulty are stored and the region panel is shown. onRegionSelected then launches a
 * game through VirusGameLauncher using those stored values, and backToMalwareSelect switches back
 * to the layout. The back action always returns to a new GameScreen.
 */
package unnamed;

import ru.zennetor.hackersimulator.game.option.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveManager;

public final class VirusScreen extends BaseScreen3 implements VirusShopScreen.VirusShopListener, RegionSelectScreen.Callbacks {
  private final VirusShopScreen mainLayout;
  private final RegionSelectScreen sidePanel;
  private final VirusGameLauncher saveHandler;
  private final int panelWidth;
  private final SaveManager virusSaveRepository;
  private final SaveSlot malwareData;

  private ThreatType currentType;

  private Difficulty currentDifficulty;

  public VirusScreen(GameApp game) {
    super(game, null, game.getProfile().getBackground(), 2, null);
    Intrinsics.checkNotNullParameter(game, "game");
    this.panelWidth = 199;
    LocalStorage cipher = game.getCipher();
    Intrinsics.checkNotNullExpressionValue(cipher, "game.localStorage");
    this.virusSaveRepository = new SaveManager(cipher);
    // Loaded once here; hasNoActiveMalware and the selection layout both work from this same
    // SaveSlot.
    this.malwareData = virusSaveRepository.loadMainData();

    AtlasTextures g = game.getProfile();
    Intrinsics.checkNotNullExpressionValue(g, "game.assets");
    VirusTextures p = game.getNotifications();
    Intrinsics.checkNotNullExpressionValue(p, "game.virusAssets");
    Localization i = game.getLocalization();
    Intrinsics.checkNotNullExpressionValue(i, "game.lang");
    LocalizedTexts virusTexts = game.getLocalization().getVirus();
    ListenerRegistry alertManager = this.getAlertManager();
    int viewportHeight = game.getViewportHeight();
    // Passing this lets the layout call back into setDifficulty, installVirus and
    // navigateToMainMenu.
    this.mainLayout = new VirusShopScreen(g, p, i, virusTexts, virusSaveRepository, malwareData, alertManager, viewportHeight, this);
    AtlasTextures panelTextures = game.getProfile();
    Intrinsics.checkNotNullExpressionValue(panelTextures, "game.assets");
    VirusTextures panelVirusTextures = game.getNotifications();
    Intrinsics.checkNotNullExpressionValue(panelVirusTextures, "game.virusAssets");
    LocalizedTexts panelTexts = game.getLocalization().getVirus();
    int panelViewportHeight = game.getViewportHeight();
    // The panel receives the flag as it stands at construction; setDifficulty recomputes it later
    // for the shop statistics.
    boolean noActiveMalware = this.hasNoActiveMalware();
    Language language = game.getSettings().getLanguage();

    RegionSelectScreen panel = new RegionSelectScreen(panelTextures, panelVirusTextures, panelTexts, panelViewportHeight, noActiveMalware, language, this);
    // Starts hidden, so only the selection layout is visible until setDifficulty swaps them.
    panel.hide();

    this.sidePanel = panel;
    this.saveHandler = new VirusGameLauncher(game, this.virusSaveRepository);
    // Both components are added at (0, 0), main layout first; which one shows is controlled only
    // by hide() and show().
    this.layout((Function1) (new Function1() {
      public Object invoke(Object o) {
        this.invoke((ContainerComponent.Builder) o);
        return Unit.INSTANCE;
      }

      public final void invoke(ContainerComponent.Builder $this$inflateAndMountMainLayout) {
        Intrinsics.checkNotNullParameter($this$inflateAndMountMainLayout, "$this$inflateAndMountMainLayout");
        $this$inflateAndMountMainLayout.add(0, 0, VirusScreen.this.mainLayout);
        $this$inflateAndMountMainLayout.add(0, 0, VirusScreen.this.sidePanel);
      }
    }));
  }

  // True when every malware entry has at least one stat with successful games.
  private final boolean hasNoActiveMalware() {
    Map mainMalwareData = malwareData.getUnlockedMalwares();
    // An empty map counts as true.
    if (mainMalwareData.isEmpty()) {
      return true;
    }
    Iterator entries = mainMalwareData.entrySet().iterator();
    while (entries.hasNext()) {
      Collection stats = ((EnumMap) ((Map.Entry) entries.next()).getValue()).values();
      Intrinsics.checkNotNullExpressionValue(stats, "mainMalwareData.values");
      boolean anySuccess = false;
      // An entry with no stats leaves anySuccess false, so it makes the result false.
      if (!stats.isEmpty()) {
        Iterator statsIterator = stats.iterator();
        while (statsIterator.hasNext()) {
          if (((GameStats) statsIterator.next()).getNumberOfSuccessGames2() > 0) {
            anySuccess = true;
            break;
          }
        }
      }
      // Example: entries {A: [0, 3], B: [0]} give false, because B has no stat with a success
      // count above 0.
      if (!anySuccess) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean isBackAllowed() {
    this.navigateToMainMenu();
    return true;
  }

  public final int getPanelWidth() {
    return this.panelWidth;
  }

  @Override
  public void navigateToMainMenu() {
    GameScreen screen = new GameScreen(this.getGame());
    this.getGame().setScreen(screen, null);
  }

  @Override
  public void backToMalwareSelect() {
    this.sidePanel.hide();
    this.mainLayout.show();
  }

  @Override
  public void installVirus(SaveData saveData, WorldData worldData) {
    Intrinsics.checkNotNullParameter(saveData, "saveData");
    Intrinsics.checkNotNullParameter(worldData, "worldData");
    this.saveHandler.install(saveData, worldData);
  }

  @Override
  public void onRegionSelected(Region region) {
    Intrinsics.checkNotNullParameter(region, "region");
    ThreatType type = this.currentType;
    Difficulty difficulty = this.currentDifficulty;
    // If setDifficulty has not run yet, either field is still null and selecting a region does
    // nothing.
    if (type != null && difficulty != null) {
      this.saveHandler.launch(type, difficulty, region);
    }

  }

  @Override
  public void setDifficulty(ThreatType type, Difficulty difficulty) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(difficulty, "difficulty");
    // Recomputed on every selection, so the statistic reflects malwareData at this moment.
    GameStatisticsHolder.getGameStatistics().getShopEvents().setNoActiveMalware(this.hasNoActiveMalware());
    this.currentType = type;
    this.currentDifficulty = difficulty;
    this.mainLayout.hide();
    this.sidePanel.show();
  }
}

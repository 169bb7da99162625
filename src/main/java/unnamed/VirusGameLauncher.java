/*
 * Both entry points end in open, which builds the malware plan from a perk map and shows the virus
 * screen wrapped in a GameLayerScreen. launch first writes a fresh save, world and perk map to the
 * SaveManager, replacing the stored run. install reads only the perks back and takes the save and
 * world data from its caller.
 */
package unnamed;

import java.util.EnumMap;

import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveManager;

/**
 * Opens the virus game: a new run (which replaces the saved one) or the saved run.
 */
public final class VirusGameLauncher {
    /**
     * Bitcoins a new run starts with.
     */
    private static final int START_BITCOINS = 10;

    private final GameApp game;
    private final SaveManager saveManager;

    public VirusGameLauncher(GameApp game, SaveManager saveManager) {
        this.game = game;
        this.saveManager = saveManager;
    }

    /**
     * Starts a new run of the malware on the difficulty in the region and saves it as the saved
     * run. The root perk and the advert perk come owned.
     */
    public final void launch(ThreatType type, Difficulty difficulty, Region region) {
        SaveData saveData = new SaveData(type, difficulty, START_BITCOINS);
        WorldData worldData = new WorldData(region);
        EnumMap<PerkType, PerkData> perksData = new EnumMap<>(PerkType.class);
        // Both starting perks get PerkData(1); every other perk is absent from the map.
        perksData.put(PerkType.ROOT, new PerkData(1));
        perksData.put(PerkType.ADVERT, new PerkData(1));
        // All three parts are saved before the screen opens, so the stored run matches the one
        // being played even if the player leaves at once.
        saveManager.saveSaveData(saveData);
        saveManager.saveWorldData(worldData);
        saveManager.savePerksData(perksData);
        open(saveData, worldData, perksData);
    }

    /**
     * Continues the saved run with its saved perks.
     */
    public final void install(SaveData saveData, WorldData worldData) {
        open(saveData, worldData, saveManager.loadPerksData());
    }

    private void open(SaveData saveData, WorldData worldData, EnumMap<PerkType, PerkData> perksData) {
        // The plan comes from whichever perk map the caller supplied, and the screen is also given
        // this launcher.
        MalwareData malwareData = saveData.getThreatType().createPlan(perksData);
        VirusGameScreen screen = new VirusGameScreen(game, saveManager, saveData, worldData, malwareData, this);
        game.setScreen(new GameLayerScreen(screen, VirusGameScreen.SCREEN_ID), null);
    }
}

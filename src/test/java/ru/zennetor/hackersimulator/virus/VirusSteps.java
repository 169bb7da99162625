/*
 * The player steps shared by the virus tests. They wait for the menu, tap drawn texts or fixed
 * layout positions, read which texts are drawn, and reach the game's virus save. The tests call
 * openVirusMode after a first launch and reopenVirusMode after a later one. saveRun writes a
 * prepared run before virus mode is opened, so that continuing loads it.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertNotNull;

import java.util.EnumMap;

import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveManager;
import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;
import unnamed.Difficulty;
import unnamed.GameApp;
import unnamed.GameLayerScreen;
import unnamed.LocalizedTexts;
import unnamed.PerkData;
import unnamed.PerkType;
import unnamed.Region;
import unnamed.RegionData;
import unnamed.ThreatType;
import unnamed.WorldData;

/**
 * What the virus-mode tests do as a player: the taps on the virus screens (at the positions their
 * layouts give) and the texts they read, plus the game's own virus save.
 */
final class VirusSteps {
    // The running game (VirusGameScreen): the speed row of the map frame and the header's help.
    static final float SPEED_ROW_Y = 540;
    /**
     * These x positions lie on the speed row, which tapSpeedRow taps at SPEED_ROW_Y.
     */
    static final float RUN_X = 360;
    static final float FASTER_X = 428;
    static final float PERKS_X = 618;
    // The button of the selected perk's bottom sheet (upgrade, or watch an ad for the advert perk).
    static final float SHEET_BUTTON_X = 615;
    static final float SHEET_BUTTON_Y = 1075;

    /**
     * The host drives frames, taps and time. game is its listener, and texts are the virus texts
     * used to find what to tap.
     */
    final GameHost host;
    final GameApp game;
    final LocalizedTexts texts;

    VirusSteps(GameHost host) {
        this.host = host;
        this.game = (GameApp) host.getListener();
        this.texts = game.getLocalization().getVirus();
    }

    /**
     * From the first start: the main menu and its daily bonus (shown once the game server has
     * answered, which takes real time), then virus mode.
     */
    VirusSteps openVirusMode() throws InterruptedException {
        // After four seconds it polls up to 200 frames, 25 ms apart (about five more seconds of
        // real time), until the host reports a pending screen. One more frame then draws it, so
        // that its OK button can be tapped.
        host.waitSeconds(4);
        for (int i = 0; i < 200 && host.pendingScreen() == null; i++) {
            Thread.sleep(25);
            host.frame();
        }
        host.frame();
        tap(game.getLocalization().getButtonOk());
        tap(game.getLocalization().getLabelVirusMode());
        return this;
    }

    /** From a later start, with no daily bonus: the main menu, then virus mode. */
    VirusSteps reopenVirusMode() {
        host.waitSeconds(4);
        tap(game.getLocalization().getLabelVirusMode());
        return this;
    }

    /** Draws frames until the text shows, for a few seconds of real time (ads load on other threads). */
    boolean awaitShown(String text) throws InterruptedException {
        // It polls at most 200 frames, 25 ms apart, then returns whether the text shows at the
        // end.
        for (int i = 0; i < 200 && !shows(text); i++) {
            Thread.sleep(25);
            host.frame();
        }
        return shows(text);
    }

    /** Taps the drawn text. */
    void tap(String text) {
        DrawnTexts.Text drawn = host.find(text);
        assertNotNull("shown: " + text, drawn);
        // The tap lands slightly inside the text, 6 to the right and 8 up from its drawn position.
        // assertNotNull fails first if the text is not drawn.
        host.tap(drawn.x + 6, drawn.y + 8);
    }

    boolean shows(String text) {
        return host.find(text) != null;
    }

    /** The difficulty picker's previews: easy, medium and hard from left to right. */
    void pickDifficulty(Difficulty difficulty) {
        // The preview's x comes from the enum's ordinal. For example, the middle difficulty at
        // ordinal 1 gives 130 + 230 = 360.
        host.tap(130 + 230 * difficulty.ordinal(), 900);
        tap(texts.getContinueButton());
    }

    /** A perk of the perk tree, at its cell of the malware's perk chain. */
    void tapPerk(int column, int row) {
        // Cells are 140 wide and 150 high. For example, column 2, row 1 gives (360, 370).
        host.tap(80 + 140 * column, 220 + 150 * row);
    }

    void tapSpeedRow(float x) {
        host.tap(x, SPEED_ROW_Y);
    }

    /** The screen wrapped in the current layer screen. */
    Object screen() {
        Object current = host.currentScreen();
        if (!(current instanceof GameLayerScreen)) {
            return current;
        }
        try {
            // The private field gameScreen is read by reflection. If it is missing or cannot be
            // read, the test fails with IllegalStateException.
            java.lang.reflect.Field field = GameLayerScreen.class.getDeclaredField("gameScreen");
            field.setAccessible(true);
            return field.get(current);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    SaveManager saves() {
        // A new SaveManager on each call reads the files afresh through the game's cipher, so it
        // sees whatever the running game last wrote.
        return new SaveManager(game.getCipher());
    }

    /**
     * Saves a run as the game does: the malware on the difficulty from the region, at the hour,
     * with share of each region's devices destroyed and the rest infected, the antivirus at
     * progress, the given perk levels besides the root and advert perks.
     */
    void saveRun(ThreatType type, Difficulty difficulty, Region region, int hours, double destroyed,
                 float antivirus, boolean everyDeviceInfected, Object... perkLevels) {
        SaveManager saves = saves();
        // The saved run holds 100 bitcoins, which VirusRunTest checks are left untouched after a
        // refusal.
        saves.saveSaveData(new SaveData(type, difficulty, 100));
        WorldData world = new WorldData(region);
        world.setHours(hours);
        for (RegionData data : world.getRegions().values()) {
            // The destroyed share is truncated, and every device not destroyed is infected. Unlike
            // everyRegion in VirusRulesTest, there is no separate infected share here.
            long gone = (long) (data.getTotal() * destroyed);
            data.setDestroyed(gone);
            data.setInfected(data.getTotal() - gone);
        }
        world.setAntivirusProgress(antivirus);
        // Defense counts as started exactly when the antivirus has some progress.
        world.setDefenseStarted(antivirus > 0);
        world.setEveryDeviceInfected(everyDeviceInfected);
        saves.saveWorldData(world);
        EnumMap<PerkType, PerkData> perks = new EnumMap<>(PerkType.class);
        // As in a new run, the root and advert perks are owned. Later pairs may replace them.
        perks.put(PerkType.ROOT, new PerkData(1));
        perks.put(PerkType.ADVERT, new PerkData(1));
        for (int i = 0; i < perkLevels.length; i += 2) {
            perks.put((PerkType) perkLevels[i], new PerkData((Integer) perkLevels[i + 1]));
        }
        saves.savePerksData(perks);
    }
}

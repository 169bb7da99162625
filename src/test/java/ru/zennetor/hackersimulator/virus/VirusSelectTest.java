/*
 * An end-to-end test of a new virus run. It goes through the malware cards, the difficulty picker,
 * the region choice (including back and the trait help) and the start, then checks the saved run
 * and the first hours of play.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.Difficulty;
import unnamed.LocalizedTexts;
import unnamed.Region;
import unnamed.RegionSelectScreen;
import unnamed.ThreatType;
import unnamed.VirusGameScreen;
import unnamed.VirusScreen;
import unnamed.WorldData;

/** Main menu, virus mode, a malware card, a difficulty, the start region and its help, the start. */
public class VirusSelectTest extends HostTest {

    @Test
    public void pickMalwareDifficultyAndRegionThenStart() throws Exception {
        VirusSteps steps = new VirusSteps(launch()).openVirusMode();
        LocalizedTexts texts = steps.texts;
        String virus = texts.getMalwareNames().get(ThreatType.COMPUTER_VIRUS);
        assertTrue(steps.screen() instanceof VirusScreen);
        // The computer virus is owned (its records show); the others are offered at their GB price.
        assertTrue(steps.shows(virus));
        assertTrue(steps.shows(texts.getMalwareDescriptions().get(ThreatType.COMPUTER_VIRUS)));
        assertTrue(steps.shows(texts.getMalwareNames().get(ThreatType.NETWORK_WORM)));
        // 30 and 35 are prices of malware not yet owned, drawn on their cards.
        assertTrue(steps.shows("30"));
        assertTrue(steps.shows("35"));

        steps.tap(virus);
        assertTrue(steps.shows(texts.getDifficultyPicker()));
        steps.pickDifficulty(Difficulty.HARD);
        assertTrue(steps.shows(texts.getRegionSelectTitle()));
        // Back from the region choice returns to the malware cards, not to the main menu.
        steps.host.back();
        assertTrue(steps.screen() instanceof VirusScreen);
        assertTrue(steps.shows(texts.getVirusSelectTitle()));
        steps.tap(virus);
        steps.pickDifficulty(Difficulty.HARD);

        // The help card of a region trait opens its cloud.
        steps.host.tap(545, 522);
        assertTrue(steps.shows(texts.getHelpCloudTexts().get(RegionSelectScreen.ArrowsHelpPanel.HelpType.INNOVATION).getFirst()));
        steps.tap(texts.getRegionNames().get(Region.UKRAINE));
        steps.tap(texts.getContinueButton());

        assertTrue(steps.screen() instanceof VirusGameScreen);
        SaveData run = steps.saves().loadSaveData();
        assertEquals(ThreatType.COMPUTER_VIRUS, run.getThreatType());
        assertEquals(Difficulty.HARD, run.getDifficulty());
        // The run goes on hour by hour from the start region, saved every hour.
        steps.host.waitSeconds(2.5);
        WorldData world = steps.saves().loadWorldData();
        assertEquals(Region.UKRAINE, world.getRegion());
        assertEquals(2, world.getHours());
        assertTrue(steps.shows(texts.timeBar(2)));
        assertTrue(world.getRegions().get(Region.UKRAINE).getInfected() > 0);
        // After two hours only the start region is infected, so Russia still has none.
        assertEquals(0, world.getRegions().get(Region.RUSSIA).getInfected());
        assertFalse(steps.shows(texts.getRegionSelectTitle()));
    }
}

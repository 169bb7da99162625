/*
 * Buys the worm with golden bitcoins on the virus-mode menu, fails to buy the dearer ransomware,
 * then runs the worm on EASY from the USA. The balance starts at 40. The worm takes it to 10, and
 * 10 is below the ransomware's 35. The saves show both the unlock and the new run.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.Difficulty;
import unnamed.GoldenBitcoin;
import unnamed.LocalizedTexts;
import unnamed.Region;
import unnamed.ThreatType;
import unnamed.VirusGameScreen;

/**
 * A locked malware bought with GB, one too dear refused; and a run of the bought
 * malware on another difficulty and region (the second choice).
 */
public class VirusBuyTest extends HostTest {

    @Test
    public void buyMalwareWithGbAndRunIt() throws Exception {
        VirusSteps steps = new VirusSteps(launch()).openVirusMode();
        LocalizedTexts texts = steps.texts;
        // Sets the balance so that the worm can be bought and the ransomware then cannot: 40 − 30
        // = 10 < 35.
        GoldenBitcoin.setValue(40);
        String worm = texts.getMalwareNames().get(ThreatType.NETWORK_WORM);

        steps.tap(worm);
        steps.tap(steps.game.getLocalization().getBuyConfirm());
        assertEquals(10, GoldenBitcoin.getBalance());
        // Once bought, the malware's description is shown.
        assertTrue(steps.shows(texts.getMalwareDescriptions().get(ThreatType.NETWORK_WORM)));
        assertTrue(steps.saves().loadMainData().getUnlockedMalwares().containsKey(ThreatType.NETWORK_WORM));

        // The ransomware costs 35 GB: its message shows and nothing is bought.
        steps.tap(texts.getMalwareNames().get(ThreatType.RANSOMWARE));
        assertTrue(steps.shows(steps.game.getLocalization().getNotEnoughGb()));
        assertFalse(steps.shows(steps.game.getLocalization().getBuyConfirm()));
        assertEquals(10, GoldenBitcoin.getBalance());
        assertFalse(steps.saves().loadMainData().getUnlockedMalwares().containsKey(ThreatType.RANSOMWARE));

        // Picking the worm again now shows its difficulties instead of the buy button.
        steps.tap(worm);
        steps.pickDifficulty(Difficulty.EASY);
        steps.tap(texts.getRegionNames().get(Region.USA));
        steps.tap(texts.getContinueButton());
        assertTrue(steps.screen() instanceof VirusGameScreen);
        // Gives the run time to save its first state and infect devices in the start region.
        steps.host.waitSeconds(1.5);
        SaveData run = steps.saves().loadSaveData();
        assertEquals(ThreatType.NETWORK_WORM, run.getThreatType());
        assertEquals(Difficulty.EASY, run.getDifficulty());
        assertEquals(Region.USA, steps.saves().loadWorldData().getRegion());
        assertTrue(steps.saves().loadWorldData().getRegions().get(Region.USA).getInfected() > 0);
    }
}

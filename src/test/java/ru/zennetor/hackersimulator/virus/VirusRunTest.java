/*
 * End-to-end tests that start the game through the HostTest host and play virus mode by taps, with
 * real seconds of waiting. The hour is read from the saved world data, since the run saves as it
 * goes. The first test follows one run through speed changes, pause, news, the regions' list, help
 * and a perk purchase. The second loads a prepared save and checks the two ways a perk purchase is
 * refused.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.Difficulty;
import unnamed.GamePresenter;
import unnamed.LocalizedTexts;
import unnamed.PerkType;
import unnamed.Region;
import unnamed.ThreatType;
import unnamed.VirusGameScreen;
import unnamed.WorldData;

/**
 * The infection runs with time at the chosen speed, stops while paused, shows the
 * news, the regions' state and the help, and a perk bought with the run's bitcoins changes it.
 */
public class VirusRunTest extends HostTest {

    @Test
    public void infectionRunsWithSpeedPauseNewsHelpAndBoughtPerk() throws Exception {
        // launch() gives a first start, so openVirusMode also dismisses the daily bonus.
        VirusSteps steps = new VirusSteps(launch()).openVirusMode();
        LocalizedTexts texts = steps.texts;
        steps.tap(texts.getMalwareNames().get(ThreatType.COMPUTER_VIRUS));
        steps.pickDifficulty(Difficulty.MEDIUM);
        steps.tap(texts.getRegionNames().get(Region.RUSSIA));
        steps.tap(texts.getContinueButton());
        assertTrue(steps.screen() instanceof VirusGameScreen);

        // An hour a second at the middle speed, two at the fast one.
        steps.host.waitSeconds(2.5);
        assertTrue(steps.shows(texts.timeBar(2)));
        steps.tapSpeedRow(VirusSteps.FASTER_X);
        assertTrue(steps.shows(texts.getSpeedName(GamePresenter.GameSpeed.FAST)));
        steps.host.waitSeconds(2);
        // At the fast speed, two more seconds add two hours each: 2 + 2 × 2 = 6.
        assertEquals(6, hours(steps));
        // The news of the hour shows at the bottom.
        assertNotNull(textStartingWith(steps, texts.newsMessage("", 5)));
        // The regions' list: the start region, the only one infected, comes first.
        DrawnTexts.Text start = steps.host.find(texts.getRegionNames().get(Region.RUSSIA));
        for (Region region : Region.values()) {
            DrawnTexts.Text row = steps.host.find(texts.getRegionNames().get(region));
            // A region whose row is not drawn is accepted. A drawn row must not sit above the
            // start region's row.
            assertTrue(region + " below the start region", row == null || row.y >= start.y);
        }

        // The run button toggles pause. While paused, two seconds pass with the hour still at 6.
        steps.tapSpeedRow(VirusSteps.RUN_X);
        assertTrue(steps.shows(texts.getGamePaused()));
        steps.host.waitSeconds(2);
        assertEquals(6, hours(steps));
        steps.tapSpeedRow(VirusSteps.RUN_X);
        assertTrue(steps.shows(texts.getSpeedName(GamePresenter.GameSpeed.FAST)));

        // The help pauses the run; back returns to it.
        steps.host.tap(664, 34);
        assertTrue(steps.shows(texts.getHelpTitle()));
        int paused = hours(steps);
        steps.host.waitSeconds(1);
        assertEquals(paused, hours(steps));
        steps.host.back();
        assertTrue(steps.screen() instanceof VirusGameScreen);
        assertFalse(steps.shows(texts.getHelpTitle()));

        // At hour 20 the run holds 20 bitcoins, the price of the first infection perk.
        steps.host.waitSeconds((20 - paused) / 2.0 + 0.2);
        assertEquals(20, steps.saves().loadSaveData().getBitcoins());
        steps.tapSpeedRow(VirusSteps.PERKS_X);
        assertTrue(steps.shows(texts.getPerksTitle()));
        // Cell column 2, row 1 of the chain is the first infection perk.
        steps.tapPerk(2, 1);
        assertTrue(steps.shows(texts.getPerkTitles().get(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER)));
        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        assertEquals(1, steps.saves().loadPerksData().get(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER).getValue());
        assertEquals(0, steps.saves().loadSaveData().getBitcoins());
        // The infectivity shown rises from 10 to 10 + 4 = 14 with the perk's first level.
        assertTrue(steps.shows("14/100"));
        // Again with no bitcoins left: refused with its message.
        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        assertTrue(steps.shows(texts.getNotEnoughBitcoins()));
        assertEquals(1, steps.saves().loadPerksData().get(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER).getValue());

        steps.host.back();
        int bought = hours(steps);
        steps.host.waitSeconds(1);
        // Leaving the perk screen resumes at the fast speed, so one second adds two hours.
        assertEquals(bought + 2, hours(steps));
    }

    @Test
    public void perkRefusedOnUnmetStatsOrWhileLocked() throws Exception {
        VirusSteps steps = new VirusSteps(launch());
        LocalizedTexts texts = steps.texts;
        // Stealth 10 less 2 * 3 and 4: the next level of file deletion (stealth -4) would take it below 0.
        steps.saveRun(ThreatType.COMPUTER_VIRUS, Difficulty.MEDIUM, Region.CANADA, 50, 0, 0f, true,
                PerkType.RANDOM_DRIVE_OPENING, 2, PerkType.DELETE_RANDOM_FILES, 1);
        steps.openVirusMode();
        steps.tap(texts.getContinueButton());
        steps.tapSpeedRow(VirusSteps.PERKS_X);
        // The stealth shown starts at 0, as the numbers in the comment above work out.
        assertTrue(steps.shows("0/100"));
        steps.tapPerk(0, 0);
        assertTrue(steps.shows(texts.getPerkTitles().get(PerkType.DELETE_RANDOM_FILES)));
        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        assertTrue(steps.shows(texts.getNotEnoughStats()));
        assertEquals(1, steps.saves().loadPerksData().get(PerkType.DELETE_RANDOM_FILES).getValue());
        // A refused purchase leaves the level and the 100 bitcoins saved by saveRun unchanged.
        assertEquals(100, steps.saves().loadSaveData().getBitcoins());

        // The BIOS perk stays closed (and hidden) until both autoruns are bought.
        steps.tapPerk(4, 1);
        assertFalse(steps.shows(texts.getPerkTitles().get(PerkType.BIOS_MODIFICATION)));
        // The locked perk is neither shown nor written to the saved perk levels.
        assertFalse(steps.saves().loadPerksData().containsKey(PerkType.BIOS_MODIFICATION));
    }

    private static int hours(VirusSteps steps) {
        // A new SaveManager reads the file afresh, so this is the hour last saved by the run.
        WorldData world = steps.saves().loadWorldData();
        return world.getHours();
    }

    private static DrawnTexts.Text textStartingWith(VirusSteps steps, String prefix) {
        // Returns the first drawn text that starts with the prefix, or null if there is none.
        for (DrawnTexts.Text text : steps.host.texts()) {
            if (text.text.startsWith(prefix)) {
                return text;
            }
        }
        return null;
    }
}

/*
 * End-to-end tests of the virus save. The first plays a hard run and buys a perk, then launches
 * again and checks that the saved-run panel, the hour, the infection and the perk level all come
 * back. The second writes unreadable JSON into every save file and checks that each loader gives a
 * new game's state instead.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.Difficulty;
import unnamed.LocalizedTexts;
import unnamed.Outcome;
import unnamed.PerkType;
import unnamed.Region;
import unnamed.ThreatType;
import unnamed.VirusGameScreen;

/** The run is saved as it goes and continues after a restart from the saved-run panel. */
public class VirusSaveTest extends HostTest {

    @Test
    public void savedRunContinuesAfterRestart() throws Exception {
        VirusSteps steps = new VirusSteps(launch()).openVirusMode();
        LocalizedTexts texts = steps.texts;
        steps.tap(texts.getMalwareNames().get(ThreatType.COMPUTER_VIRUS));
        steps.pickDifficulty(Difficulty.HARD);
        steps.tap(texts.getRegionNames().get(Region.UKRAINE));
        steps.tap(texts.getContinueButton());
        steps.tapSpeedRow(VirusSteps.FASTER_X);
        // At the fast speed, 10.2 seconds give 20 hours, which is enough bitcoins for the first
        // infection perk at cell (2, 1).
        steps.host.waitSeconds(10.2);
        steps.tapSpeedRow(VirusSteps.PERKS_X);
        steps.tapPerk(2, 1);
        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        steps.host.back();
        steps.host.waitSeconds(1.2);
        // These snapshots are taken after buying, so the restart can be compared against them.
        int hours = steps.saves().loadWorldData().getHours();
        long infected = steps.saves().loadWorldData().getRegions().get(Region.UKRAINE).getInfected();

        // A later start has no daily bonus, so reopenVirusMode goes straight from the menu to
        // virus mode.
        steps = new VirusSteps(launch()).reopenVirusMode();
        assertTrue(steps.shows(texts.getCurrentSave()));
        assertTrue(steps.shows(texts.currentSaveInfo(ThreatType.COMPUTER_VIRUS, hours, Outcome.GOES_ON, Difficulty.HARD)));
        steps.tap(texts.getContinueButton());
        assertTrue(steps.screen() instanceof VirusGameScreen);
        assertTrue(steps.shows(texts.timeBar(hours)));
        // Right after continuing, the hour has not yet moved, so Ukraine's count matches the saved
        // one exactly.
        assertEquals(infected, steps.saves().loadWorldData().getRegions().get(Region.UKRAINE).getInfected());
        steps.tapSpeedRow(VirusSteps.PERKS_X);
        assertTrue(steps.shows("14/100"));
        steps.tapPerk(2, 1);
        // The perk's level, 1 of 3, survived the restart, as did the infectivity of 14 shown
        // above.
        assertTrue(steps.shows("1/3"));
        steps.host.back();
        steps.host.waitSeconds(1.2);
        // One hour in 1.2 seconds means the continued run goes at one hour a second, not at the
        // fast speed chosen before the restart.
        assertEquals(hours + 1, steps.saves().loadWorldData().getHours());
        assertEquals(Difficulty.HARD, steps.saves().loadSaveData().getDifficulty());
    }

    @Test
    public void unreadableSavesGiveTheFirstState() throws Exception {
        VirusSteps steps = new VirusSteps(launch());
        for (String file : new String[]{"main", "save", "world", "perks"}) {
            // Every virus save file gets text that does not parse as JSON.
            steps.game.getCipher().write("save/virus/" + file + ".json", "{not json", false);
        }
        steps.openVirusMode();
        assertNull(steps.saves().loadSaveData());
        assertTrue(steps.saves().loadPerksData().isEmpty());
        // Besides no save and no perk levels, the main data falls back to a single slot, and no
        // saved-run panel is shown.
        assertEquals(1, steps.saves().loadMainData().getSlotCount());
        assertFalse(steps.shows(steps.texts.getCurrentSave()));
        // Only the computer virus is owned: the worm is offered at its price.
        assertTrue(steps.shows(steps.texts.getMalwareDescriptions().get(ThreatType.COMPUTER_VIRUS)));
        assertFalse(steps.shows(steps.texts.getMalwareDescriptions().get(ThreatType.NETWORK_WORM)));
        // The worm is not owned, so its description is missing and its price of 30 shows instead.
        assertTrue(steps.shows("30"));
    }
}

/*
 * Plays a computer-virus run on MEDIUM from Ukraine up to the perk screen and watches the advert
 * perk's ads. The saves are then read to check the perk level and the bitcoins. Trace: level 2 and
 * 20 bitcoins after the first ad, level 3 and 30 after the second, with 3 as the last level.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.Difficulty;
import unnamed.LocalizedTexts;
import unnamed.PerkType;
import unnamed.Region;
import unnamed.ThreatType;

/** Each rewarded ad watched for the advert perk raises it a level and pays 10 bitcoins, up to its last level. */
public class VirusAdvertTest extends HostTest {

    @Test
    public void watchedAdsRaiseTheAdvertPerk() throws Exception {
        VirusSteps steps = new VirusSteps(launch()).openVirusMode();
        LocalizedTexts texts = steps.texts;
        steps.tap(texts.getMalwareNames().get(ThreatType.COMPUTER_VIRUS));
        steps.pickDifficulty(Difficulty.MEDIUM);
        steps.tap(texts.getRegionNames().get(Region.UKRAINE));
        steps.tap(texts.getContinueButton());
        // Opens the perk screen from the speed row.
        steps.tapSpeedRow(VirusSteps.PERKS_X);
        // The grid cell the next assert checks holds the ADVERT perk.
        steps.tapPerk(0, 4);
        assertTrue(steps.shows(texts.getPerkTitles().get(PerkType.ADVERT)));
        // Waits until the ad has loaded and the reward button is shown.
        assertTrue(steps.awaitShown(texts.advertPerkRewardText(10)));

        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        // One frame so the reward reaches the saves before they are read.
        steps.host.frame();
        assertEquals(2, steps.saves().loadPerksData().get(PerkType.ADVERT).getValue());
        assertEquals(20, steps.saves().loadSaveData().getBitcoins());
        assertTrue(steps.shows("2/3"));

        // The next ad loads before its button shows again.
        assertTrue(steps.awaitShown(texts.advertPerkRewardText(10)));
        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        steps.host.frame();
        assertEquals(3, steps.saves().loadPerksData().get(PerkType.ADVERT).getValue());
        assertEquals(30, steps.saves().loadSaveData().getBitcoins());
        // At its last level the perk offers no more ads.
        assertFalse(steps.shows(texts.getAdvertLoading()));
        assertFalse(steps.shows(texts.advertPerkRewardText(10)));
        steps.host.tap(VirusSteps.SHEET_BUTTON_X, VirusSteps.SHEET_BUTTON_Y);
        // A tap where the button used to be pays nothing more: still 30.
        assertEquals(30, steps.saves().loadSaveData().getBitcoins());
    }
}

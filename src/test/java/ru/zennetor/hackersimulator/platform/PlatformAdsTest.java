package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdsManager;
import unnamed.Localization;
import unnamed.ScoreKeeper;

/** Ads: the rewarded adverts (main menu, TOR) and the interstitials of the main menu. */
public class PlatformAdsTest extends PlatformHostTest {

    /**
     * Matches the event name followed by a space, so an event whose name merely starts with the
     * same text is not counted.
     */
    private static long logged(String event) {
        return ShadowLog.getLogsForTag("statistics").stream().filter(log -> log.msg.startsWith(event + " ")).count();
    }

    /** From the main menu: a new story game, then its anonymity tab with the TOR box. */
    private void anonymityTab() {
        Localization lang = game.getLocalization();
        tapText(lang.getLabelStoryMode());
        tapText(lang.getNewGame());
        tapText(lang.getBuyConfirm());
        // The anonymity tab is tapped by its screen point, so a layout change must move these
        // numbers.
        host.tap(419, 1225);
        host.waitSeconds(1);
    }

    @Test
    public void advertsPayFourGoldenBitcoinsAndSwitchTorOn() throws Exception {
        mainMenu();
        // The main rewarded ad has to be loaded before the tap; otherwise nothing is paid.
        assertEquals(AdsManager.LoadState.LOADED, game.getInputRouter().getMainRewarded().getLoadState().getValue());
        int before = ScoreKeeper.getScore();
        // The main menu's rewarded button, which pays 4: the score goes from before to before + 4.
        host.tap(80, 810);
        assertEquals(before + 4, ScoreKeeper.getScore());
        assertEquals(1, logged("common_rewarded_main"));

        anonymityTab();
        tapText(game.getLocalization().getVirus().getAdvertButton());
        // The menu turning active is what the test counts as TOR switched on.
        assertTrue(game.getMenu().isActive());
        assertEquals(1, logged("common_rewarded_sm"));
    }

    @Test
    public void withoutAnAdNothingIsPaidAndTheTorButtonSaysSo() throws Exception {
        // With no fill no ad loads; PlatformHostTest sets fill back to true before and after each
        // test.
        AdRequest.fill = false;
        mainMenu();
        int before = ScoreKeeper.getScore();
        host.tap(80, 810);
        assertEquals(before, ScoreKeeper.getScore());

        anonymityTab();
        tapText(game.getLocalization().getVirus().getAdvertButton());
        // Without an ad TOR stays off, and the toast shows the localized no-ads text instead.
        assertFalse(game.getMenu().isActive());
        assertEquals(game.getLocalization().getNoAds(), ShadowToast.getTextOfLatestToast());
        assertEquals(0, logged("common_rewarded_main") + logged("common_rewarded_sm"));
    }

    @Test
    public void mainMenuTransitionsShowTheInterstitialAtMostOnceIn30Seconds() throws Exception {
        mainMenu();
        tapText(game.getLocalization().getLabelStoryMode());
        // The first transition from the main menu shows the interstitial.
        assertEquals(1, logged("common_interstitial_main"));
        host.back();
        host.waitSeconds(1);
        tapText(game.getLocalization().getLabelVirusMode());
        // Still 1: the second transition comes about a second later, inside the 30-second gap.
        assertEquals(1, logged("common_interstitial_main"));
    }
}

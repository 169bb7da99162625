/*
 * Tests RewardAdsManager on its own, without launching the game, through six Slot fakes. router()
 * puts the slots behind an AdsManager and gives a config in which only sm_interstitial_delay is
 * set, to 0. The three reward callbacks count into paid. The tests switch GameSettings.showAds and
 * the slots' load states, then check which shows got through and what they paid. JUnit builds a
 * new instance for each test, so the slots and counters start fresh every time.
 */
package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

import ru.zennetor.hackersimulator.host.HostTest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.AdsManager;
import unnamed.AdsManager.LoadState;
import unnamed.AdsManager.ShowResult;
import unnamed.BooleanLongLookup;
import unnamed.ConfigStore;
import unnamed.GameSettings;
import unnamed.RewardAdsManager;
import unnamed.RewardCallback;

/** Ads: RewardAdsManager's gates on the six slots (a rule of its own: no launcher). */
public class PlatformAdRulesTest extends HostTest {

    /** A slot that is loaded (or not) and counts its shows. */
    private static final class Slot implements AdsManager.InterstitialAd, AdsManager.RewardedAd {
        /**
         * Starts LOADED; the tests set it to LOADING or FAILED_TO_LOAD to make a show be refused.
         */
        final MutableStateFlow<LoadState> state = StateFlowKt.MutableStateFlow(LoadState.LOADED);
        /**
         * Counts the shows that reached this slot, so the asserts can tell which calls the router
         * let through.
         */
        int shows;

        @Override
        public ShowResult show() {
            // The interstitial show ignores the load state and always succeeds, so a REJECTED
            // result for an interstitial comes from the router.
            shows++;
            return ShowResult.SUCCESS;
        }

        @Override
        public ShowResult show(RewardCallback rewardCallback) {
            // A rewarded show that is not LOADED returns NO_ADS without counting a show or paying
            // anything.
            if (state.getValue() != LoadState.LOADED) {
                return ShowResult.NO_ADS;
            }
            shows++;
            // The reward is paid before SUCCESS is returned.
            rewardCallback.onReward();
            return ShowResult.SUCCESS;
        }

        @Override
        public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
        }

        @Override
        public MutableStateFlow<LoadState> getLoadState() {
            return state;
        }

        @Override
        public void load() {
        }
    }

    private final Slot mainI = new Slot(), smI = new Slot(), vmI = new Slot(), mainR = new Slot(), smR = new Slot(), vmR = new Slot();
    /**
     * Counts calls to the three callbacks given to RewardAdsManager, in constructor order; the
     * last assert names them extra GB, TOR and the no-ads message.
     */
    private final int[] paid = new int[3];

    private RewardAdsManager router() {
        AdsManager ads = new AdsManager() {
            public InterstitialAd getMainInterstitial() { return mainI; }
            public InterstitialAd getSmInterstitial() { return smI; }
            public InterstitialAd getVmInterstitial() { return vmI; }
            public RewardedAd getMainRewarded() { return mainR; }
            public RewardedAd getSmRewarded() { return smR; }
            public RewardedAd getVmRewarded() { return vmR; }
        };
        BooleanLongLookup config = new BooleanLongLookup() {
            // Every boolean and every long except the sm delay is unset (null).
            public Boolean getBoolean(String name) { return null; }
            // A zero sm delay lets two sm interstitials show back to back, while vm keeps its
            // default delay.
            public Long getLong(String name) { return name.equals("sm_interstitial_delay") ? 0L : null; }
        };
        return new RewardAdsManager(ads, () -> paid[0]++, () -> paid[1]++, new ConfigStore(config), () -> paid[2]++);
    }

    @Test
    public void interstitialsNeedTheAdsFlagTheirDelayAndALoadedAd() throws Exception {
        RewardAdsManager router = router();
        // A static flag that outlives the test: 1 lets interstitials show, and 0 stands for ads
        // bought away.
        GameSettings.showAds = 1;
        assertEquals(ShowResult.SUCCESS, router.getSmInterstitial().show());
        // Lets some real time pass between the first and second sm show.
        Thread.sleep(5);
        assertEquals("the config's sm delay is 0", ShowResult.SUCCESS, router.getSmInterstitial().show());
        assertEquals(ShowResult.SUCCESS, router.getVmInterstitial().show());
        assertEquals("the default vm delay has not passed", ShowResult.REJECTED, router.getVmInterstitial().show());
        // With the main slot not loaded the router rejects the show, so mainI.shows stays 0.
        mainI.state.setValue(LoadState.LOADING);
        assertEquals(ShowResult.REJECTED, router.getMainInterstitial().show());
        GameSettings.showAds = 0;
        assertEquals("no ads bought", ShowResult.REJECTED, router.getSmInterstitial().show());
        // Trace: main 0 (not loaded); sm 2 (two successes, then one refused for the flag); vm 1
        // (the second show falls within its delay).
        assertEquals(0, mainI.shows);
        assertEquals(2, smI.shows);
        assertEquals(1, vmI.shows);
        // Puts the static flag back for the tests that follow.
        GameSettings.showAds = 1;
    }

    @Test
    public void rewardedAdsPayTheirDefaultRewardAndTellWhenThereIsNone() {
        RewardAdsManager router = router();
        // Both slots are loaded here, so each pays its default reward once.
        router.getMainRewarded().showWithDefaultReward();
        router.getSmRewarded().showWithDefaultReward();
        // A failed slot gives NO_ADS, so nothing is shown or paid.
        smR.state.setValue(LoadState.FAILED_TO_LOAD);
        assertEquals(ShowResult.NO_ADS, router.getSmRewarded().showWithDefaultReward());
        mainR.state.setValue(LoadState.FAILED_TO_LOAD);
        router.getMainRewarded().showWithDefaultReward();
        // After four calls each counter is at one: the two loaded shows paid once each, and one of
        // the two failed calls counted the no-ads message.
        assertEquals("extra GB, TOR, no-ads message", "[1, 1, 1]", Arrays.toString(paid));
    }
}

/*
 * Declares the ad services the game needs: one interstitial slot and one rewarded slot for each
 * game area. Each slot exposes its load progress as a StateFlow of LoadState, so callers can watch
 * for readiness. show reports through ShowResult whether an ad was shown, no ad was available, or
 * showing was refused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The game's six ad slots: an interstitial and a rewarded ad for each of the main menu (main), story
 * mode (sm) and virus mode (vm).
 */
public interface AdsManager {
    InterstitialAd getMainInterstitial();

    InterstitialAd getSmInterstitial();

    InterstitialAd getVmInterstitial();

    RewardedAd getMainRewarded();

    RewardedAd getSmRewarded();

    RewardedAd getVmRewarded();

    interface InterstitialAd {
        ShowResult show();

        void addImpressionCallback(Function0<Unit> adImpressionCallback);

        StateFlow<LoadState> getLoadState();
    }

    interface RewardedAd {
        /**
         * rewardCallback runs once the player has earned the reward.
         */
        ShowResult show(RewardCallback rewardCallback);

        void addImpressionCallback(Function0<Unit> adImpressionCallback);

        StateFlow<LoadState> getLoadState();

        /**
         * Starts a new load when the last one failed; a slot that is loading or loaded is left alone.
         */
        void load();
    }

    enum LoadState {
        NOT_LOADED,
        LOADING,
        LOADED,
        FAILED_TO_LOAD
    }

    enum ShowResult {
        SUCCESS,
        NO_ADS,
        REJECTED
    }
}

/*
 * Declares access to ad slots: primary and backup interstitial and rewarded slots, plus one more
 * slot of each kind. Every slot publishes its LoadState through a StateFlow, takes a close
 * callback and reports a ShowResult from show. Only rewarded slots have load, and they need an
 * Activity to show.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public interface RewardedAdManager {
    InterstitialSlot interstitialBackup();

    RewardedSlot rewardedBackup();

    InterstitialSlot interstitialPrimary();

    RewardedSlot rewardedPrimary();

    interface InterstitialSlot {
        void setCloseListener(Function0<Unit> callback);

        ShowResult show();

        StateFlow<LoadState> getState();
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

    interface RewardedSlot {
        void setCloseListener(Function0<Unit> callback);

        void load();

        StateFlow<LoadState> getState();

        ShowResult show(Activity activity);
    }

    InterstitialSlot interstitialSlot();

    RewardedSlot rewardedSlot();
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RewardedAdManager {
    InterstitialSlot interstitialBackup();

    RewardedSlot rewardedBackup();

    InterstitialSlot interstitialPrimary();

    RewardedSlot rewardedPrimary();

    interface InterstitialSlot {
        void setCloseListener(Function0<Unit> callback);

        ShowResult show();

        ValueHolder2<LoadState> getState();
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

        ValueHolder2<LoadState> getState();

        ShowResult show(Activity activity);
    }

    InterstitialSlot interstitialSlot();

    RewardedSlot rewardedSlot();
}

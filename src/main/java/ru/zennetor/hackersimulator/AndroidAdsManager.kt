/*
 * Creates six full-screen ad slots, three interstitial and three rewarded, each tied to an ad unit
 * ID read from a string resource, and hands them out through the AdsManager getters. All slots
 * share one base class. It starts loading at construction and publishes progress in a state flow.
 * It makes up to three attempts, with waits of 0, 1 and 3 seconds, before marking FAILED_TO_LOAD.
 * Loads and shows are posted to the activity's UI thread, and the subclasses only supply the
 * platform load call and the show call. After a dismiss or a failed show the slot loads again for
 * its next show.
 */
package ru.zennetor.hackersimulator

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AdsManager
import unnamed.ConfigManager
import unnamed.RewardCallback
// The obfuscated names of the Mobile Ads classes
import com.google.android.gms.ads.interstitial.InterstitialAd as pe
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback as qe
import com.google.android.gms.ads.rewarded.RewardedAd as fg
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback as gg

// Manages platform-specific AdMob instances using Kotlin Flows and Coroutines
class AndroidAdsManager(
    activity: Activity,
    configManager: ConfigManager
) : AdsManager {

    /**
     * Each slot starts loading as soon as it is constructed, so building this manager begins six
     * loads.
     */
    private val firstInterstitial: AdsManager.InterstitialAd =
        AndroidInterstitialAd(activity, 2131427373, configManager)
    private val secondInterstitial: AdsManager.InterstitialAd =
        AndroidInterstitialAd(activity, 2131427374, configManager)
    private val firstRewarded: AdsManager.RewardedAd =
        AndroidRewardedAd(activity, 2131427375, configManager)
    private val thirdInterstitial: AdsManager.InterstitialAd =
        AndroidInterstitialAd(activity, 2131427377, configManager)
    private val secondRewarded: AdsManager.RewardedAd =
        AndroidRewardedAd(activity, 2131427372, configManager)
    private val thirdRewarded: AdsManager.RewardedAd =
        AndroidRewardedAd(activity, 2131427376, configManager)


    /**
     * Each getter returns the same instance on every call, so all callers of one getter share its
     * load state and impression callback.
     */
    override fun getVmInterstitial(): AdsManager.InterstitialAd = thirdInterstitial
    override fun getVmRewarded(): AdsManager.RewardedAd = thirdRewarded
    override fun getMainInterstitial(): AdsManager.InterstitialAd = firstInterstitial
    override fun getSmRewarded(): AdsManager.RewardedAd = firstRewarded
    override fun getMainRewarded(): AdsManager.RewardedAd = secondRewarded
    override fun getSmInterstitial(): AdsManager.InterstitialAd = secondInterstitial

    /**
     * Implements both ad interfaces so either subclass can be handed out as either type; A is the
     * platform ad object held between a successful load and a show.
     */
    private abstract class AndroidBaseAd<A> protected constructor(
        protected val activity: Activity,
        protected val adUnitId: String,
        private val configManager: ConfigManager
    ) : AdsManager.InterstitialAd, AdsManager.RewardedAd {

        private companion object {
            /**
             * attemptDelays is [0, 1000, 3000]: the first try runs at once, the second 1 s after
             * the first returns null, the third 3 s after the second.
             */
            val retryDelays = listOf(1_000L, 3_000L)
            val attemptDelays = listOf(0L) + retryDelays

            val noOpRewardCallback = object : RewardCallback {
                override fun onReward() {
                    // no op
                }
            }
        }

        /**
         * Returned as-is by getLoadState, so callers see every LOADING, LOADED and FAILED_TO_LOAD
         * change.
         */
        private val internalLoadState =
            MutableStateFlow(AdsManager.LoadState.NOT_LOADED)

        protected var loadedAd: A? = null

        /**
         * Only one impression callback is kept; addImpressionCallback replaces any earlier one
         * rather than adding to it.
         */
        private var impressionCallback: () -> Unit =
            NoOpImpressionCallback

        /**
         * Loading starts at construction, so no call to load is needed before the first show.
         */
        init {
            loadAdAsync()
        }

        override fun show(): AdsManager.ShowResult =
            show(noOpRewardCallback)

        override fun addImpressionCallback(
            adImpressionCallback: () -> Unit
        ) {
            impressionCallback = adImpressionCallback
        }

        /**
         * A show only goes ahead in LOADED state; the ad is posted to the UI thread and SUCCESS is
         * returned at once, before the ad appears, so it does not mean the user saw or finished
         * it.
         */
        override fun show(rewardCallback: RewardCallback): AdsManager.ShowResult {
            if (internalLoadState.value == AdsManager.LoadState.LOADED) {
                val ad = loadedAd ?: return AdsManager.ShowResult.NO_ADS

                activity.runOnUiThread {
                    showAd(ad, rewardCallback)
                }

                return AdsManager.ShowResult.SUCCESS
            }

            // When not loaded, a reload is asked for only if config allows it, and load itself
            // does nothing unless the last run ended in FAILED_TO_LOAD, so a slot already LOADING
            // is left alone.
            if (configManager.isAdReloadEnabled()) {
                load()
            }

            return AdsManager.ShowResult.NO_ADS
        }

        override fun load() {
            if (internalLoadState.value != AdsManager.LoadState.FAILED_TO_LOAD) {
                return
            }

            loadAdAsync()
        }

        override fun getLoadState(): MutableStateFlow<AdsManager.LoadState> {
            return internalLoadState
        }

        /**
         * LOADING is set before launching, so a show in the meantime returns NO_ADS. The loop
         * stops at the first non-null ad: fail, fail, success loads after about 4 s of waits,
         * while three nulls end in FAILED_TO_LOAD.
         */
        private fun loadAdAsync() {
            internalLoadState.value = AdsManager.LoadState.LOADING

            GlobalScope.launch {
                for (delayMillis in attemptDelays) {
                    delay(delayMillis)

                    loadedAd = loadAdOnUiThread()

                    if (loadedAd != null) {
                        internalLoadState.value = AdsManager.LoadState.LOADED
                        return@launch
                    }
                }

                internalLoadState.value = AdsManager.LoadState.FAILED_TO_LOAD
            }
        }

        /**
         * Turns the callback-based platform load into a suspend call: the coroutine waits until
         * the load callback resumes it with the ad or null, and the load is started on the UI
         * thread.
         */
        private suspend fun loadAdOnUiThread(): A? {
            internalLoadState.value = AdsManager.LoadState.LOADING

            return suspendCoroutine { continuation ->
                activity.runOnUiThread {
                    fetchAd(continuation)
                }
            }
        }

        protected abstract fun fetchAd(cont: Continuation<A?>)

        protected abstract fun showAd(
            ad: A,
            rewardCallback: RewardCallback
        )

        /**
         * Attached to each ad just before it is shown; both a dismiss and a failed show start a
         * fresh load so the slot can fetch a new ad for its next show.
         */
        protected inner class AdEventListener : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadAdAsync()
            }

            override fun onAdImpression() {
                impressionCallback()
            }

            override fun onAdDismissedFullScreenContent() {
                loadAdAsync()
            }
        }

        /**
         * Default impression callback, used until addImpressionCallback sets one.
         */
        private object NoOpImpressionCallback : () -> Unit {
            override fun invoke() {
                doNothing()
            }

            private fun doNothing() = Unit
        }
    }

    /**
     * adUnitResId is a string resource ID, resolved once at construction into the ad unit ID
     * passed to the base class.
     */
    private class AndroidInterstitialAd(
        activity: Activity,
        adUnitResId: Int,
        configManager: ConfigManager
    ) : AndroidBaseAd<pe>(
        activity,
        activity.getString(adUnitResId),
        configManager
    ), AdsManager.InterstitialAd {

        override fun fetchAd(cont: Continuation<pe?>) {
            pe.load(
                activity,
                adUnitId,
                AdRequest.Builder().build(),
                InterstitialLoadCallback(cont)
            )
        }

        override fun showAd(
            ad: pe,
            rewardCallback: RewardCallback
        ) {
            // rewardCallback goes unused here; the listener is set before show so impression and
            // dismiss events reach the base class.
            ad.setFullScreenContentCallback(AdEventListener())
            ad.show(activity)
        }

        private class InterstitialLoadCallback(
            private val cont: Continuation<pe?>
        ) : qe() {

            /**
             * A failed load resumes with null, which the base retry loop treats as a failed
             * attempt.
             */
            override fun onAdFailedToLoad(adError: LoadAdError) {
                cont.resume(null)
            }

            override fun onAdLoaded(interstitialAd: pe) {
                cont.resume(interstitialAd)
            }
        }
    }

    private class AndroidRewardedAd(
        activity: Activity,
        adUnitResId: Int,
        configManager: ConfigManager
    ) : AndroidBaseAd<fg>(
        activity,
        activity.getString(adUnitResId),
        configManager
    ), AdsManager.RewardedAd {

        override fun fetchAd(cont: Continuation<fg?>) {
            fg.load(
                activity,
                adUnitId,
                AdRequest.Builder().build(),
                RewardedLoadCallback(cont)
            )
        }

        override fun showAd(
            ad: fg,
            rewardCallback: RewardCallback
        ) {
            ad.setFullScreenContentCallback(AdEventListener())

            // The reward callback runs only when the platform reports that the user earned the
            // reward, not on show or dismiss.
            ad.show(activity) {
                rewardCallback.onReward()
            }
        }

        private class RewardedLoadCallback(
            private val cont: Continuation<fg?>
        ) : gg() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                cont.resume(null)
            }

            override fun onAdLoaded(rewardedAd: fg) {
                cont.resume(rewardedAd)
            }
        }
    }
}

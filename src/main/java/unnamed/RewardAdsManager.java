/*
 * Wraps each ad from a base AdsManager in a chain of decorators and exposes the wrapped versions
 * through the same interface. Interstitials are layered as settings gate, then delay-and-load
 * gate, then impression logger, then the base ad. A show call passes through them in that order
 * and stops at the first rejection. Rewarded ads get an impression logger, and some also get a
 * default reward. The sm rewarded ad additionally gets a no-ads callback. Every decorator forwards
 * load state and impression callbacks straight to the ad it wraps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class RewardAdsManager implements AdsManager {
	private final AdsManager adsManager;
	private final InterstitialAd mainInterstitial;
	private final InterstitialAd smInterstitial;
	private final DefaultRewardedAd smRewarded;
	private final InterstitialAd vmInterstitial;
	private final DefaultRewardedAd mainRewarded;
	private final RewardedAd vmRewarded;

	public RewardAdsManager(AdsManager adsManager, RewardCallback extraGBReward, RewardCallback torReward, ConfigManager configManager, NoAdsCallback noAdsCallback) {
		Intrinsics.checkNotNullParameter(adsManager, "adsManager");
		Intrinsics.checkNotNullParameter(extraGBReward, "extraGBReward");
		Intrinsics.checkNotNullParameter(torReward, "torReward");
		Intrinsics.checkNotNullParameter(configManager, "configManager");
		Intrinsics.checkNotNullParameter(noAdsCallback, "noAdsCallback");
		this.adsManager = adsManager;

		// The settings gate is outermost, so when ads are disabled the delay timer is never
		// touched. The main interstitial uses the fixed 30,000 delay.
		mainInterstitial = new RejectingInterstitialAd(new DelayedInterstitialAd(new KeyedInterstitialAd(adsManager.getMainInterstitial(), "main"), DefaultDelayProvider.INSTANCE));
		smInterstitial = new RejectingInterstitialAd(new DelayedInterstitialAd(new KeyedInterstitialAd(adsManager.getSmInterstitial(), "sm"), new InterstitialDelayProvider(configManager)));
		// NoAdsRewardedAd sits inside DefaultRewardedAd, so showWithDefaultReward with torReward
		// also fires noAdsCallback when the result is NO_ADS.
		smRewarded = new DefaultRewardedAd(new NoAdsRewardedAd(new KeyedRewardedAd(adsManager.getSmRewarded(), "sm"),noAdsCallback), torReward);
		// The vm interstitial's spacing comes from RewardedDelayProvider, which reads the vm
		// interstitial delay from config on each show.
		vmInterstitial = new RejectingInterstitialAd(new DelayedInterstitialAd(new KeyedInterstitialAd(adsManager.getVmInterstitial(), "vm"), new RewardedDelayProvider(configManager)));
		mainRewarded = new DefaultRewardedAd(new KeyedRewardedAd(adsManager.getMainRewarded(), "main"), extraGBReward);
		// The vm rewarded ad gets only impression logging, with no default reward and no no-ads
		// callback.
		vmRewarded = new KeyedRewardedAd(adsManager.getVmRewarded(), "vm");
	}

	@Override
	public InterstitialAd getVmInterstitial() {
		return vmInterstitial;
	}

	@Override
	public RewardedAd getVmRewarded() {
		return vmRewarded;
	}

	@Override
	public InterstitialAd getMainInterstitial() {
		return mainInterstitial;
	}

	@Override
	public InterstitialAd getSmInterstitial() {
		return smInterstitial;
	}

	/**
	 * Typed as DefaultRewardedAd so callers can reach showWithDefaultReward, which uses
	 * extraGBReward.
	 */
	@Override
	public DefaultRewardedAd getMainRewarded() {
		return mainRewarded;
	}

	@Override
	public DefaultRewardedAd getSmRewarded() {
		return smRewarded;
	}

	// Logs an event with the ad key on every impression.
	private static final class KeyedRewardedAd implements RewardedAd {
		private final RewardedAd ad;
		private final String adKey;

		/**
		 * The logger is registered once, here, on the wrapped ad. Every impression then logs
		 * "rewarded_" plus the key, for example "rewarded_sm". Callbacks added later are passed
		 * through unchanged.
		 */
		public KeyedRewardedAd(RewardedAd ad, String adKey) {
			Intrinsics.checkNotNullParameter(ad, "ad");
			Intrinsics.checkNotNullParameter(adKey, "adKey");
			this.ad = ad;
			this.adKey = adKey;


            final class RewardedLogger extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					logImpression();
					return Unit.INSTANCE;
				}

                public void logImpression() {
                    GameStatisticsHolder.getGameStatistics().getEventLogger().logEvent(Intrinsics.stringPlus("rewarded_", adKey));
                }

                RewardedLogger() {
                    super(0);
                }
            }


			ad.addImpressionCallback(new RewardedLogger());
		}

		@Override
		public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
			Intrinsics.checkNotNullParameter(adImpressionCallback, "adImpressionCallback");
			ad.addImpressionCallback(adImpressionCallback);
		}

		@Override
		public StateFlow<LoadState> getLoadState() {
			return ad.getLoadState();
		}

		@Override
		public ShowResult show(RewardCallback rewardCallback) {
			Intrinsics.checkNotNullParameter(rewardCallback, "rewardCallback");
			return ad.show(rewardCallback);
		}

		@Override
		public void load() {
			ad.load();
		}
	}

	// Logs an event with the ad key on every impression.
	private static final class KeyedInterstitialAd implements InterstitialAd {
		private final InterstitialAd ad;
		private final String adKey;

		/**
		 * Same pattern as the rewarded wrapper. A main-key impression logs "interstitial_main".
		 */
		public KeyedInterstitialAd(InterstitialAd ad, String adKey) {
			Intrinsics.checkNotNullParameter(ad, "ad");
			Intrinsics.checkNotNullParameter(adKey, "adKey");
			this.ad = ad;
			this.adKey = adKey;


            final class InterstitialLogger extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					logImpression();
					return Unit.INSTANCE;
				}

                public void logImpression() {
                    GameStatisticsHolder.getGameStatistics().getEventLogger().logEvent(Intrinsics.stringPlus("interstitial_", adKey));
                }

                InterstitialLogger() {
                    super(0);
                }
            }


			ad.addImpressionCallback(new InterstitialLogger());
		}

		@Override
		public ShowResult show() {
			return ad.show();
		}

		@Override
		public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
			Intrinsics.checkNotNullParameter(adImpressionCallback, "adImpressionCallback");
			ad.addImpressionCallback(adImpressionCallback);
		}

		@Override
		public StateFlow<LoadState> getLoadState() {
			return ad.getLoadState();
		}
	}

	// Shows the ad only when it is loaded and the delay since the last show has passed.
	private static final class DelayedInterstitialAd implements InterstitialAd {
		private final InterstitialAd ad;
		private final Function0<Long> delayProvider;
		/**
		 * Starts at 0, so the first show passes the delay check for any realistic clock value. It
		 * changes only when a show reaches the wrapped ad.
		 */
		private long lastShownMillis;

		public DelayedInterstitialAd(InterstitialAd ad, Function0<Long> delayProvider) {
			Intrinsics.checkNotNullParameter(ad, "ad");
			Intrinsics.checkNotNullParameter(delayProvider, "delayProvider");
			this.ad = ad;
			this.delayProvider = delayProvider;
		}

		/**
		 * The delay is fetched on every call so config changes take effect, and the comparison is
		 * strict. With a delay of 30,000 and a last show at 1,000,000, a show at 1,030,000 is
		 * rejected and one at 1,030,001 is allowed.
		 */
		private final boolean isDelayElapsed() {
			long delay = delayProvider.invoke();
			return System.currentTimeMillis() - lastShownMillis > delay;
		}

		@Override
		public ShowResult show() {
			// The delay is checked before the load state. Either rejection returns REJECTED
			// without updating the timestamp.
			if (!isDelayElapsed()) return ShowResult.REJECTED;
			LoadState value = getLoadState().getValue();
			if (!(value == LoadState.LOADED)) return ShowResult.REJECTED;
			// The timestamp is set before the wrapped show, so the attempt starts a new delay
			// window whatever result the wrapped ad returns.
			lastShownMillis = System.currentTimeMillis();
			return ad.show();
		}

		@Override
		public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
			Intrinsics.checkNotNullParameter(adImpressionCallback, "adImpressionCallback");
			ad.addImpressionCallback(adImpressionCallback);
		}

		@Override
		public StateFlow<LoadState> getLoadState() {
			return ad.getLoadState();
		}
	}

	// Rejects the ad unless ads are enabled in the settings.
	private static final class RejectingInterstitialAd implements InterstitialAd {
		private final InterstitialAd ad;

		public RejectingInterstitialAd(InterstitialAd ad) {
			Intrinsics.checkNotNullParameter(ad, "ad");
			this.ad = ad;
		}

		@Override
		public ShowResult show() {
			// Only the exact value 1 lets the show through. Any other value rejects without
			// reaching the inner chain.
			if (GameSettings.showAds == 1) {
				return ad.show();
			}
			return ShowResult.REJECTED;
		}

		@Override
		public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
			Intrinsics.checkNotNullParameter(adImpressionCallback, "adImpressionCallback");
			ad.addImpressionCallback(adImpressionCallback);
		}

		@Override
		public StateFlow<LoadState> getLoadState() {
			return ad.getLoadState();
		}
	}

	/**
	 * Binds a reward callback at construction so callers can show without supplying one. Explicit
	 * show calls still use whatever callback they pass.
	 */
	public static final class DefaultRewardedAd implements RewardedAd {
		private final RewardedAd ad;
		private final RewardCallback defaultReward;

		public DefaultRewardedAd(RewardedAd ad, RewardCallback defaultReward) {
			Intrinsics.checkNotNullParameter(ad, "ad");
			Intrinsics.checkNotNullParameter(defaultReward, "defaultReward");
			this.ad = ad;
			this.defaultReward = defaultReward;
		}

		public final ShowResult showWithDefaultReward() {
			return ad.show(defaultReward);
		}

		@Override
		public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
			Intrinsics.checkNotNullParameter(adImpressionCallback, "adImpressionCallback");
			ad.addImpressionCallback(adImpressionCallback);
		}

		@Override
		public StateFlow<LoadState> getLoadState() {
			return ad.getLoadState();
		}

		@Override
		public ShowResult show(RewardCallback rewardCallback) {
			Intrinsics.checkNotNullParameter(rewardCallback, "rewardCallback");
			return ad.show(rewardCallback);
		}

		@Override
		public void load() {
			ad.load();
		}
	}

	// Notifies the callback when no ad is available.
	private static final class NoAdsRewardedAd implements RewardedAd {
		private final RewardedAd ad;
		private final NoAdsCallback noAdsCallback;

		public NoAdsRewardedAd(RewardedAd ad, NoAdsCallback noAdsCallback) {
			Intrinsics.checkNotNullParameter(ad, "ad");
			Intrinsics.checkNotNullParameter(noAdsCallback, "noAdsCallback");
			this.ad = ad;
			this.noAdsCallback = noAdsCallback;
		}

		@Override
		public ShowResult show(RewardCallback rewardCallback) {
			Intrinsics.checkNotNullParameter(rewardCallback, "rewardCallback");
			ShowResult result = ad.show(rewardCallback);
			// Only NO_ADS triggers the callback. The result is returned unchanged for every case.
			if (result == ShowResult.NO_ADS) {
				noAdsCallback.onNoAds();
			}
			return result;
		}

		@Override
		public void addImpressionCallback(Function0<Unit> adImpressionCallback) {
			Intrinsics.checkNotNullParameter(adImpressionCallback, "adImpressionCallback");
			ad.addImpressionCallback(adImpressionCallback);
		}

		@Override
		public StateFlow<LoadState> getLoadState() {
			return ad.getLoadState();
		}

		@Override
		public void load() {
			ad.load();
		}
	}
}

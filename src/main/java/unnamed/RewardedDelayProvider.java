/*
 * Supplies the vm interstitial delay from ConfigManager on each invoke. RewardAdsManager uses it
 * to space vm interstitial shows.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardedDelayProvider extends Lambda<Long> implements Function0<Long>{

    final ConfigManager configManager;

    @Override
    public final Long invoke() {
        return configManager.getVmInterstitialDelay();
    }

    RewardedDelayProvider(ConfigManager configManager) {
        super(0);
        this.configManager = configManager;
    }
}

/*
 * Supplies the sm interstitial delay by asking ConfigManager on every invoke, so a changed config
 * value applies at the next show check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterstitialDelayProvider extends Lambda<Long> implements Function0<Long> {

    final ConfigManager configManager;

    @Override
    public final Long invoke() {
        return this.configManager.getSmInterstitialDelay();
    }

    InterstitialDelayProvider(ConfigManager configManager) {
        super(0);
        this.configManager = configManager;
    }
}

/*
 * Supplies a fixed delay of 30,000, which DelayedInterstitialAd compares against elapsed
 * currentTimeMillis. One stateless shared INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDelayProvider extends Lambda<Long>  implements Function0<Long> {

    public static final DefaultDelayProvider INSTANCE = new DefaultDelayProvider();
    @Override
    public final Long invoke() {
        return 30_000L;
    }

    DefaultDelayProvider() {
        super(0);
    }
}

package unnamed;

/**
 * The ad settings of the remote config, read again on every call.
 */
public interface ConfigManager {
    /**
     * Whether a slot whose load failed loads again when it is asked to show.
     */
    boolean isAdReloadEnabled();

    /**
     * Least milliseconds between two story-mode interstitials.
     */
    long getSmInterstitialDelay();

    /**
     * Least milliseconds between two virus-mode interstitials.
     */
    long getVmInterstitialDelay();
}

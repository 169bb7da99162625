/*
 * One-method interface, so a lambda can act as the no-ad handler.
 */
package unnamed;

/**
 * Told when a rewarded ad was asked for and none was available.
 */
public interface NoAdsCallback {
    void onNoAds();
}

package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * Native ad
 */
@Deprecated
public abstract class NativeAdData {
    //Headline
    @RecentlyNonNull
    public abstract String getHeadline();

    //Body
    @RecentlyNonNull
    public abstract String getBody();

    //Call to action
    @RecentlyNonNull
    public abstract String getCallToAction();

    //Advertiser
    @RecentlyNonNull
    public abstract String getAdvertiser();

    //Icon
    @RecentlyNonNull
    public abstract NativeImage getIcon();

    //Images
    @RecentlyNonNull
    public abstract List<NativeImage> getImages();

    //Store
    @RecentlyNonNull
    public abstract String getStore();

    //Price
    @RecentlyNonNull
    public abstract Double getPrice();

    //Mediation adapter
    @RecentlyNonNull
    public abstract String getMediationAdapterClassName();

    /**
     * Deprecated like the enclosing class. Every getter here is marked recently non-null, so
     * implementations must not return null, even for optional parts of an ad.
     */
    @Deprecated
    @RecentlyNonNull
    public abstract com.google.android.gms.ads.u getResponseInfo();

    //Extras
    @RecentlyNonNull
    public abstract Object getExtras();

    /**
     * Listener for loaded native ads
     */
    @Deprecated
    public interface OnNativeAdLoadedListener {
        /**
         * Callback on ad loaded
         * @param nativeAd {@link NativeAdData} loaded ad
         */
        void onNativeAdLoaded(@RecentlyNonNull NativeAdData nativeAd);
    }
}

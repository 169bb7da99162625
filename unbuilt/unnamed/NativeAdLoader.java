/*
 * Fixes the type parameter of com.google.android.gms.ads.d to NativeAd.
 */
package unnamed;

public abstract class NativeAdLoader extends com.google.android.gms.ads.d<NativeAd> {}

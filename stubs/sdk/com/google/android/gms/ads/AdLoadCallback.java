// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoadCallback): the SDK's load callback class.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}

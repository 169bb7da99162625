// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): only the members the game calls.
// Not the SDK: ads "load" locally. fill (stand-in only) lets a test make every load fail with no fill.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Stand-in only: when false, every load ends in onAdFailedToLoad with ERROR_CODE_NO_FILL. */
    public static volatile boolean fill = true;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

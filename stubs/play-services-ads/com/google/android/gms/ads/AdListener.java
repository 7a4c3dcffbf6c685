// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the banner and
// loader listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

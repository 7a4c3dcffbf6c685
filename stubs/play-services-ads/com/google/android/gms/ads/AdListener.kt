// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the listener of a
// banner view or an AdLoader.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {
    }

    open fun onAdFailedToLoad(error: LoadAdError?) {
    }
}

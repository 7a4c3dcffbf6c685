// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where an interstitial
// custom event reports its events.
package com.google.android.gms.ads.mediation.customevent

interface CustomEventInterstitialListener : CustomEventListener {
    fun onAdLoaded()

    fun onAdOpened()

    fun onAdClicked()

    fun onAdClosed()

    fun onAdLeftApplication()
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where an interstitial
// custom event reports its events.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {
    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();
}

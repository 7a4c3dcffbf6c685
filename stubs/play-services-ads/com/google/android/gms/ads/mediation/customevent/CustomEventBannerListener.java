// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where a banner custom
// event reports its events.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener extends CustomEventListener {
    void onAdLoaded(View view);

    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where a banner custom
// event reports its events.
package com.google.android.gms.ads.mediation.customevent

import android.view.View

interface CustomEventBannerListener : CustomEventListener {
    fun onAdLoaded(view: View)

    fun onAdClicked()

    fun onAdClosed()

    fun onAdLeftApplication()
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): told of a banner that
// an AdLoader loaded (the stand-in loads none).
package com.google.android.gms.ads.formats

import com.google.android.gms.ads.admanager.AdManagerAdView

fun interface OnAdManagerAdViewLoadedListener {
    fun onAdManagerAdViewLoaded(adView: AdManagerAdView)
}

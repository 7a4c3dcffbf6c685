// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a full screen ad. It
// loads none: each load reports "no fill" to the callback.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.NoFill

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            NoFill.post { callback.onAdFailedToLoad(NoFill.error()) }
        }
    }
}

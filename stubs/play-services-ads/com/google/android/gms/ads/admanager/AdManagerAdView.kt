// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an Ad Manager banner
// view. It loads no ad: each load reports "no fill" to its listener, and the view stays empty.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.NoFill

class AdManagerAdView(context: Context) : FrameLayout(context) {

    var adUnitId: String = ""

    var adListener: AdListener? = null

    private var adSizes: Array<out AdSize> = emptyArray()
    private var destroyed = false

    /** The first of the sizes asked for; they are set before a load. */
    val adSize: AdSize
        get() = adSizes.first()

    fun setAdSizes(vararg adSizes: AdSize) {
        this.adSizes = adSizes
    }

    fun loadAd(request: AdManagerAdRequest) {
        NoFill.post {
            if (!destroyed) {
                adListener?.onAdFailedToLoad(NoFill.error())
            }
        }
    }

    fun pause() {
    }

    fun resume() {
    }

    fun destroy() {
        destroyed = true
    }
}

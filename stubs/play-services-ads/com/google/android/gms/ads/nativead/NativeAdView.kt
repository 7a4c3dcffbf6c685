// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the layout root of a
// native ad, which names the views that show its assets.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var imageView: View? = null

    /** The stand-in's layouts name no store, price or advertiser view. */
    val storeView: View? = null
    val priceView: View? = null
    val advertiserView: View? = null

    private var nativeAd: NativeAd? = null

    /** Registers the ad for this view, so its clicks and impressions count. */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}

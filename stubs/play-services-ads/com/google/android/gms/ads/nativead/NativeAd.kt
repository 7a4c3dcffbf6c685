// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a loaded native ad and
// its assets. The stand-in loads none, so nothing here makes one.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

import com.google.android.gms.ads.ResponseInfo

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val images: List<Image>
    abstract val responseInfo: ResponseInfo?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a loaded custom format
// ad, read asset by asset. The stand-in loads none.
package com.google.android.gms.ads.nativead

interface NativeCustomFormatAd {
    val customFormatId: String

    fun getText(assetName: String): CharSequence

    fun getImage(assetName: String): NativeAd.Image?

    fun performClick(assetName: String)

    fun recordImpression()

    fun destroy()

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the loader of native,
// banner and custom format ads. It loads no ad: each load reports "no fill" to the ad listener.
package com.google.android.gms.ads

import android.content.Context

import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdLoader private constructor(private val adListener: AdListener?) {

    var isLoading: Boolean = false
        private set

    fun loadAd(request: AdRequest) {
        isLoading = true
        NoFill.post {
            isLoading = false
            adListener?.onAdFailedToLoad(NoFill.error())
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /**
         * The native, banner and custom format listeners and every option are dropped, so none of
         * them is ever called; in the SDK, they receive the ads that load.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun forAdManagerAdView(listener: OnAdManagerAdViewLoadedListener, vararg sizes: AdSize): Builder = this

        fun forCustomFormatAd(formatId: String, listener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
                              clickListener: NativeCustomFormatAd.OnCustomClickListener?): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun withAdManagerAdViewOptions(options: AdManagerAdViewOptions): Builder = this

        fun build(): AdLoader = AdLoader(adListener)
    }
}

// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the native ad loader. It loads no
// ad: each load reports "no fill" (code 4) on the main thread.
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.yandex.mobile.ads.common.AdRequestError

/**
 * Ignores the context and configuration, unlike the real loader, which requests an ad with them.
 */
class NativeAdLoader(context: Context) {

    private var listener: NativeAdLoadListener? = null
    private var cancelled = false

    fun setNativeAdLoadListener(listener: NativeAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: NativeAdRequestConfiguration) {
        cancelled = false
        Handler(Looper.getMainLooper()).post {
            if (!cancelled) {
                listener?.onAdFailedToLoad(AdRequestError(4, "Ad request completed successfully, but there are no ads available."))
            }
        }
    }

    fun cancelLoading() {
        cancelled = true
    }
}

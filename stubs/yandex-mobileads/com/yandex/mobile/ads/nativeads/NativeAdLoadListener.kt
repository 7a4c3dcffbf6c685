// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): how a native load ended; the
// stand-in loads no ad, so it only ever reports a failure.
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequestError

fun interface NativeAdLoadListener {
    fun onAdFailedToLoad(error: AdRequestError)
}

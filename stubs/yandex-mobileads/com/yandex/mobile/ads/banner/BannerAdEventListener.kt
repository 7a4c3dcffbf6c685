// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the events of a banner.
package com.yandex.mobile.ads.banner

import com.yandex.mobile.ads.common.AdRequestError

interface BannerAdEventListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: AdRequestError)

    fun onLeftApplication()

    fun onReturnedToApplication()
}

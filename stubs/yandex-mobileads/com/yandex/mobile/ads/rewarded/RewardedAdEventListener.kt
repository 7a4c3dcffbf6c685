// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the events of a rewarded ad.
package com.yandex.mobile.ads.rewarded

import com.yandex.mobile.ads.common.AdRequestError

interface RewardedAdEventListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: AdRequestError)

    fun onAdShown()

    fun onAdDismissed()

    fun onLeftApplication()

    fun onReturnedToApplication()

    fun onRewarded(reward: Reward)
}

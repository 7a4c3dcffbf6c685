// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the reward a rewarded ad gives.
package com.yandex.mobile.ads.rewarded

interface Reward {
    val amount: Int
    val type: String
}

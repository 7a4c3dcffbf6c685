// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a banner size in dp.
package com.yandex.mobile.ads.banner

class AdSize(private val width: Int, private val height: Int)

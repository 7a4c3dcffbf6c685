// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the SDK's entry point.
package com.yandex.mobile.ads.common

object MobileAds {
    /** The version of the SDK whose API the stand-in follows. */
    @JvmStatic
    fun getLibraryVersion(): String = "4.4.0"
}

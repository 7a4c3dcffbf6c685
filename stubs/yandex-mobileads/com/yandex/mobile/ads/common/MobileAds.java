// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the SDK's entry point.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private MobileAds() {
    }

    /** The version of the SDK whose API the stand-in follows. */
    public static String getLibraryVersion() {
        return "4.4.0";
    }
}

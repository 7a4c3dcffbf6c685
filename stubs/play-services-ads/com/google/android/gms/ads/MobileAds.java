// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a plain no-op SDK
// entry point; initialising starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }

    /** The version of the SDK whose API the stand-in follows. */
    public static String getVersionString() {
        return "20.6.0";
    }
}

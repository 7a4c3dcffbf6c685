// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a plain no-op SDK
// entry point; initialising starts nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun setAppMuted(muted: Boolean) {
    }

    /** The version of the SDK whose API the stand-in follows. */
    @JvmStatic
    fun getVersionString(): String = "20.6.0"
}

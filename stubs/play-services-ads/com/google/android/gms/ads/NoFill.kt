// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), its own helper: every
// load reports "no fill" on the main thread, where the SDK reports its results.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal object NoFill {
    /** The SDK's code for a request that got no ad. */
    private const val ERROR_CODE_NO_FILL = 3

    fun error(): LoadAdError = LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")

    fun post(report: () -> Unit) {
        Handler(Looper.getMainLooper()).post(report)
    }
}

// Stand-in for HyBid (net.pubnative:hybid.sdk), which no registry here serves: a plain no-op SDK
// entry point; initialising starts nothing.
package net.pubnative.lite.sdk

import android.app.Application

object HyBid {
    @JvmStatic
    fun initialize(appToken: String, application: Application) {
    }

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
    }
}

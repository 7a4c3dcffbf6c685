// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): told when a full
// screen ad closes.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {
    }
}

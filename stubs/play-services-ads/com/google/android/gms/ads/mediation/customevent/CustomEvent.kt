// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a custom event
// adapter. The stand-in SDK mediates nothing, so it calls none.
package com.google.android.gms.ads.mediation.customevent

interface CustomEvent {
    fun onDestroy()
}

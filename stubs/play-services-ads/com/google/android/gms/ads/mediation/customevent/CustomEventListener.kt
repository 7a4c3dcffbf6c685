// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where a custom event
// reports a failed load.
package com.google.android.gms.ads.mediation.customevent

import com.google.android.gms.ads.AdError

interface CustomEventListener {
    fun onAdFailedToLoad(error: AdError)
}

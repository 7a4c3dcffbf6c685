// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where an adapter
// reports how a load ended; success gives the callback for the ad's later events.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback<AdT, CallbackT> {
    fun onSuccess(ad: AdT): CallbackT

    fun onFailure(error: AdError)
}

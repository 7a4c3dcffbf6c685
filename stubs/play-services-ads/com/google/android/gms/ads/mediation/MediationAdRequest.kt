// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): what a mediated
// request tells the adapter.
package com.google.android.gms.ads.mediation

import android.location.Location

interface MediationAdRequest {
    val location: Location?
    val keywords: Set<String>?
}

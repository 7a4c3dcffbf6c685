// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): what a mediated
// rewarded request tells the adapter.
package com.google.android.gms.ads.mediation

import android.location.Location

open class MediationRewardedAdConfiguration(val location: Location?)

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a mediated native
// request.
package com.google.android.gms.ads.mediation

interface NativeMediationAdRequest : MediationAdRequest

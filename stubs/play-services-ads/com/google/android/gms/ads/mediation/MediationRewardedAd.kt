// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a rewarded ad that an
// adapter loaded.
package com.google.android.gms.ads.mediation

interface MediationRewardedAd

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where a native custom
// event reports its load.
package com.google.android.gms.ads.mediation.customevent

interface CustomEventNativeListener : CustomEventListener

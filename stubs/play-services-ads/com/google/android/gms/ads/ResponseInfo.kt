// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): which adapter served
// a loaded ad.
package com.google.android.gms.ads

class ResponseInfo(val mediationAdapterClassName: String?)

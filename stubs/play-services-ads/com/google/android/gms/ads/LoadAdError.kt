// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the error a failed
// load reports. The stand-in only ever reports "no fill" (see NoFill).
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String?, domain: String?) : AdError(code, message, domain)

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad error with its
// code, message and domain.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String?, val domain: String?) {

    constructor(code: Int, message: String?, domain: String?, cause: AdError?) : this(code, message, domain)

    override fun toString(): String = "AdError($code, $domain, $message)"
}

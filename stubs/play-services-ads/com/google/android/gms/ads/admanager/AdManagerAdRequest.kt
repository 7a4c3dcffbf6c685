// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an Ad Manager request
// with custom targeting, custom event extras and a content URL; the stand-in sends none, so it
// keeps none of them.
package com.google.android.gms.ads.admanager

import android.os.Bundle

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEvent

class AdManagerAdRequest private constructor() : AdRequest() {

    class Builder {
        fun addCustomTargeting(key: String, value: String): Builder = this

        fun addCustomTargeting(key: String, values: List<String>): Builder = this

        fun addCustomEventExtrasBundle(adapterClass: Class<out CustomEvent>, extras: Bundle): Builder = this

        fun setContentUrl(contentUrl: String): Builder = this

        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad request; the
// stand-in sends none.
package com.google.android.gms.ads

open class AdRequest internal constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

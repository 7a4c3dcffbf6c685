// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): banner options of an
// AdLoader.
package com.google.android.gms.ads.formats

class AdManagerAdViewOptions private constructor() {

    class Builder {
        fun build(): AdManagerAdViewOptions = AdManagerAdViewOptions()
    }
}

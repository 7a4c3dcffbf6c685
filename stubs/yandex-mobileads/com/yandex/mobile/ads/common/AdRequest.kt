// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): an ad request with its parameters,
// location and context tags; the stand-in sends none, so it keeps none of them.
package com.yandex.mobile.ads.common

import android.location.Location

class AdRequest private constructor() {

    class Builder {
        fun setParameters(parameters: Map<String, String>): Builder = this

        fun setLocation(location: Location): Builder = this

        fun setContextTags(contextTags: List<String>): Builder = this

        fun build(): AdRequest = AdRequest()
    }
}

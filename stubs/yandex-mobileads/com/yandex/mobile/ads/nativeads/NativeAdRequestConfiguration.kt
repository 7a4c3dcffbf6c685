// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a native ad request for one ad
// block, with its parameters, location and context tags; the stand-in sends none, so it keeps none.
package com.yandex.mobile.ads.nativeads

import android.location.Location

class NativeAdRequestConfiguration private constructor() {

    class Builder(blockId: String) {
        fun setParameters(parameters: Map<String, String>): Builder = this

        fun setLocation(location: Location): Builder = this

        fun setContextTags(contextTags: List<String>): Builder = this

        fun build(): NativeAdRequestConfiguration = NativeAdRequestConfiguration()
    }
}

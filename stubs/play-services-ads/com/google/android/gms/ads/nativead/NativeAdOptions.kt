// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): native options of an
// AdLoader.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor() {

    class Builder {
        fun setVideoOptions(videoOptions: VideoOptions): Builder = this

        fun build(): NativeAdOptions = NativeAdOptions()
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): video options of a
// native ad; the stand-in plays no video.
package com.google.android.gms.ads

class VideoOptions private constructor() {

    class Builder {
        fun setStartMuted(startMuted: Boolean): Builder = this

        fun build(): VideoOptions = VideoOptions()
    }
}

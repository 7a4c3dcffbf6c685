// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a banner size in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {

    override fun toString(): String = "${width}x$height"

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmField
        val LARGE_BANNER = AdSize(320, 100)

        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250)

        /** An inline adaptive banner of the given width; here it takes the standard 50 dp. */
        @JvmStatic
        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 50)

        /** An anchored adaptive banner of the given width: in proportion to a 320x50 banner, 50 to 90 dp high. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
                AdSize(width, (width * 50 / 320).coerceIn(50, 90))
    }
}

/*
 * Supplies the ad sizes requested by the unit ads: fixed native size lists, a branding size, and
 * adaptive banner sizes. Callers pass a width and padding in pixels, and negative values pick
 * defaults. The net width is converted to dp and handed to the inline or anchored adaptive builder
 * for the current orientation.
 */
package ru.pelrorex.modules.core.ads.unitead

import android.content.Context

import com.google.android.gms.ads.AdSize

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.util.extensions.pxToDp

object UniteAdSizeHelper {
    /**
     * A new 518x200 AdSize is built on each read, and isBranding matches it by its dimensions
     * rather than by identity.
     */
    val brandingSize: AdSize
        get() = AdSize(518, 200)

    fun getSizesForNativeSmall(): List<AdSize> = listOf(AdSize.BANNER, AdSize.LARGE_BANNER)

    fun getSizesForNativeBig(): List<AdSize> =
            listOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE, AdSize(336, 280))

    /**
     * The adaptive size comes first and the standard BANNER second as a fallback, and the default
     * -1 arguments select full screen width with default margins.
     */
    @JvmStatic
    @JvmOverloads
    fun getSizesForAdaptiveBanner(context: Context, type: AdaptiveBannerType, width: Int = -1, padding: Int = -1): Array<AdSize> =
            arrayOf(getAdaptiveBannerAdSize(context, type, width, padding), AdSize.BANNER)

    @JvmStatic
    fun getAdaptiveBannerAdSize(context: Context, type: AdaptiveBannerType, width: Int, padding: Int) : AdSize {
        val widthDp = calculateAdaptiveBannerWidthDp(context, width, padding)
        return when (type) {
            // Both branches receive the same dp width and differ only in the adaptive builder they
            // call.
            AdaptiveBannerType.INLINE -> AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)
            AdaptiveBannerType.ANCHORED -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }
    }

    // Negative width means full screen width, negative padding means default horizontal margins on both sides
    private fun calculateAdaptiveBannerWidthDp(context: Context, width: Int, padding: Int): Int {
        val resources = context.resources
        // A width of 1080 px with padding 100 passes 980 px to pxToDp, and toInt truncates the
        // result. A zero width or padding is used as given, not replaced by a default.
        return pxToDp(
                (if (width < 0) resources.displayMetrics.widthPixels else width) -
                        (if (padding < 0) resources.getDimensionPixelOffset(R.dimen.default_margin_hor) * 2 else padding),
                context
        ).toInt()
    }

    fun isBranding(size: AdSize): Boolean = size.width == 518 && size.height == 200
}

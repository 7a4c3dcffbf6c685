/*
 * Wraps a NativeCustomFormatAd as a list row and passes clicks, impressions and destroy straight
 * to it.
 */
package ru.pelrorex.modules.core.ads.unitead.item

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import ru.pelrorex.modules.core.ui.items.Item

/**
 * A custom format ad made into a list item; subclasses read their assets from ad.
 */
open class UniteCustomNativeItem(val ad: NativeCustomFormatAd) : Item(), UniteAdItem {

    /**
     * Reports a click on the named asset to the ad server.
     */
    fun recordClick(assetName: String) = ad.performClick(assetName)

    /**
     * Reports that the ad was shown to the ad server.
     */
    fun recordImpression() = ad.recordImpression()

    override fun destroy() {
        // Releases the wrapped ad; the item keeps its reference to it.
        ad.destroy()
    }
}

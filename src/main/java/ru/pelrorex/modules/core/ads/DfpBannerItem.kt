/*
 * Holds a banner slot's request data and its AdManagerAdView; adView and adReady are set after
 * creation, and BannerAdHolder reads them on bind.
 */
package ru.pelrorex.modules.core.ads

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A banner row: the ad unit and sizes it asks for, and the view that shows it once loaded.
 */
open class DfpBannerItem @JvmOverloads constructor(
        val adUnitId: String,
        val sizes: Array<AdSize>,
        var adView: AdManagerAdView? = null,
        var adReady: Boolean = false
) : Item() {

    /**
     * A subclass that overrides this goes to the delegate matching its value.
     */
    override fun getViewType(): Int = VIEW_TYPE

    fun destroy() {
        // Leaves adView set and attached to any row holding it.
        adView?.destroy()
    }

    companion object {
        /**
         * The layout id doubles as the view type.
         */
        @JvmField
        val VIEW_TYPE = R.layout.item_dfp_banner
    }
}

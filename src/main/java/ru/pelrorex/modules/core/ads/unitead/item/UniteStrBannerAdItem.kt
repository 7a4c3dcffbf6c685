/*
 * Keeps UniteBannerAdItem's single-size banner setup but reports StrBannerAdapterDelegate's view
 * type, so that delegate is paired with it instead of whatever the parent class reports.
 */
package ru.pelrorex.modules.core.ads.unitead.item

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import ru.pelrorex.modules.core.ads.StrBannerAdapterDelegate

class UniteStrBannerAdItem(adUnitId: String,
                           size: AdSize,
                           adView: AdManagerAdView?,
                           adReady: Boolean
): UniteBannerAdItem(adUnitId, size, adView, adReady) {
    override fun getViewType(): Int = StrBannerAdapterDelegate.VIEW_TYPE

    companion object
}

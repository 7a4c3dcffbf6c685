/*
 * Wraps an Ad Manager banner view of a single size as a DfpBannerItem that is also a UniteAdItem;
 * the class is open for subclasses.
 */
package ru.pelrorex.modules.core.ads.unitead.item

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import ru.pelrorex.modules.core.ads.DfpBannerItem

open class UniteBannerAdItem(
        adUnitId: String,
        size: AdSize,
        adView: AdManagerAdView?,
        adReady: Boolean
): DfpBannerItem(adUnitId, arrayOf(size), adView, adReady), UniteAdItem

/*
 * Native ad item whose view type sends it to NativeAdSmallAdapterDelegate and the item_admob_small
 * layout.
 */
package ru.pelrorex.modules.core.ads.nativeads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad shown in one line with its icon.
 */
open class NativeAdSmallItem(nativeAd: NativeAd? = null) : NativeAdItem(nativeAd) {

    override fun getViewType(): Int = NativeAdSmallAdapterDelegate.VIEW_TYPE
}

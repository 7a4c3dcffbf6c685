/*
 * Native ad item routed by its view type to NativeAdBigAdapterDelegate and the item_admob_big
 * layout.
 */
package ru.pelrorex.modules.core.ads.nativeads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad shown with its main image.
 */
open class NativeAdBigItem(nativeAd: NativeAd? = null) : NativeAdItem(nativeAd) {

    override fun getViewType(): Int = NativeAdBigAdapterDelegate.VIEW_TYPE
}

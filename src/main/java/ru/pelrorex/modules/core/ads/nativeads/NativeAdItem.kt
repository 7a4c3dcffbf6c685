/*
 * Base of the native ad rows: holds the loaded ad or null, and a divider flag that only
 * removeDivider changes, from true to false.
 */
package ru.pelrorex.modules.core.ads.nativeads

import com.google.android.gms.ads.nativead.NativeAd

import ru.pelrorex.modules.core.ui.items.Item

/**
 * A native ad row; null until an ad is loaded for it. The row ends with a divider unless
 * removeDivider was called.
 */
abstract class NativeAdItem(val nativeAd: NativeAd?) : Item() {

    var showDivider: Boolean = true
        private set

    fun removeDivider() {
        showDivider = false
    }
}

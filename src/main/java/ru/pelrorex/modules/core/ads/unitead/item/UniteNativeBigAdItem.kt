/*
 * Big native ad item whose destroy releases the held NativeAd, and does nothing when none is set.
 */
package ru.pelrorex.modules.core.ads.unitead.item

import com.google.android.gms.ads.nativead.NativeAd
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigItem

class UniteNativeBigAdItem(nativeAd: NativeAd? = null): NativeAdBigItem(nativeAd), UniteAdItem {
    override fun destroy() { nativeAd?.destroy() }
}

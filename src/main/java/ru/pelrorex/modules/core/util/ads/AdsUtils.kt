/*
 * Detects native ads served through an adapter whose class name contains CustomEventAdapter.
 * Returns false when the response info or adapter name is null.
 */
package ru.pelrorex.modules.core.util.ads

import com.google.android.gms.ads.nativead.NativeAd
import kotlin.text.contains

object AdsUtils {

    fun isYandexMediation(ad: NativeAd): Boolean =
        ad.responseInfo?.mediationAdapterClassName?.contains("CustomEventAdapter") == true
}

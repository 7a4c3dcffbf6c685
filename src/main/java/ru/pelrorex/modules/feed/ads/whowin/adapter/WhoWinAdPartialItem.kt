/*
 * An ad still waiting for API data; adding data with plus, as in partial + data, yields the full
 * item.
 */
package ru.pelrorex.modules.feed.ads.whowin.adapter

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import ru.pelrorex.modules.core.ads.unitead.item.UniteCustomNativeItem
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinApiData

class WhoWinAdPartialItem(ad: NativeCustomFormatAd) : UniteCustomNativeItem(ad) {

    operator fun plus(apiData: WhoWinApiData) = WhoWinAdFullItem(ad, apiData)

}

/*
 * Holds a ready-to-show ad: team names, logos and URL are copied from the API data, while button
 * colours and promo text come from the native custom-format ad. All values are fixed in init, so a
 * parse failure stops the item from being created at all. areContentTheSame compares these copied
 * values.
 */
package ru.pelrorex.modules.feed.ads.whowin.adapter

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import ru.pelrorex.modules.core.ads.unitead.item.UniteCustomNativeItem
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinApiData

class WhoWinAdFullItem(ad: NativeCustomFormatAd, apiData: WhoWinApiData) : UniteCustomNativeItem(ad) {

    val firstTeamName: String
    val secondTeamName: String
    val firstTeamLogo: String
    val secondTeamLogo: String
    val promoUrl: String
    val btnTextColor: Int
    val btnColor: Int
    val textPromo: CharSequence

    init {
        firstTeamName = apiData.firstTeamName
        secondTeamName = apiData.secondTeamName
        firstTeamLogo = apiData.firstTeamLogo
        secondTeamLogo = apiData.secondTeamLogo
        promoUrl = apiData.url
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; a missing
        // asset becomes the string "null" and fails the same way.
        btnTextColor = Color.parseColor(ad.getText("btnTextColor").toString())
        btnColor = Color.parseColor(ad.getText("btnColor").toString())
        textPromo = ad.getText("textPromo")
    }

    /**
     * Compares the displayed values one by one, and the ad object itself is not compared. Two
     * items built from different ads but carrying identical values therefore count as the same.
     */
    fun areContentTheSame(other: WhoWinAdFullItem): Boolean {
        return when {
            this === other                          -> true
            firstTeamName != other.firstTeamName    -> false
            secondTeamName != other.secondTeamName  -> false
            firstTeamLogo != other.firstTeamLogo    -> false
            secondTeamLogo != other.secondTeamLogo  -> false
            promoUrl != other.promoUrl              -> false
            btnTextColor != other.btnTextColor      -> false
            btnColor != other.btnColor              -> false
            // CharSequence uses equals, so styled text and a plain String with the same characters
            // may compare unequal.
            textPromo != other.textPromo            -> false
            else                                    -> true
        }
    }
}

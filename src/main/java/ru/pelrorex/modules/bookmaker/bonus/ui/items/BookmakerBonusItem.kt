/*
 * Parcelable list item describing one bookmaker bonus offer: text, logo, link, rating, optional
 * color overrides as strings and a color type. getViewType returns BookmakerBonusAdapterDelegate's
 * VIEW_TYPE, so the adapter hands it to that delegate.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.pelrorex.modules.bookmaker.bonus.BookmakerBonusItemColorType
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates.BookmakerBonusAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

@Parcelize
class BookmakerBonusItem(
        val name: String,
        val bigLogo: String,
        private val bettingPartnerId: Int,
        val bonus: String,
        private val promoCode: String,
        val url: String,
        val descriptionShort: String,
        val descriptionFull: String,
        private val priority: String,
        private val status: String,
        val sportsRating: String,
        val recommendation: Boolean,
        val bgColor: String?,
        val textColor: String?,
        val buttonBgColor: String?,
        val buttonTextColor: String?,
        val buttonInfoBgColor: String?,
        val buttonInfoTextColor: String?,
        val starFillColor: String?,
        val starBlankColor: String?,
        val itemColorType : BookmakerBonusItemColorType

) : Item(), Parcelable {

    override fun getViewType(): Int {
        return BookmakerBonusAdapterDelegate.VIEW_TYPE
    }
}

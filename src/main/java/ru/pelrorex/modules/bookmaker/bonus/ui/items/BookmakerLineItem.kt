/*
 * Wraps a BookmakerBonusItem as a row inside the bookmaker widget. Its view type comes from
 * BookmakerWidgetLineDelegateAdapter, so the same bonus data renders through a different delegate
 * than the full list item.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates.BookmakerWidgetLineDelegateAdapter
import ru.pelrorex.modules.core.ui.items.Item

@Parcelize
class BookmakerLineItem (val bonusItem: BookmakerBonusItem) : Item(), Parcelable {

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {

        @JvmField
        val VIEW_TYPE = BookmakerWidgetLineDelegateAdapter.VIEW_TYPE
    }
}

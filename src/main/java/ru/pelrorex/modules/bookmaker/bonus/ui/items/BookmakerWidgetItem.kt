/*
 * Widget item grouping child line items with a button flag and principles URL; its view type is
 * the widget layout's resource id.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items

import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerWidgetItem(
        val lines: List<Item>,
        val showButton: Boolean,
        val principlesUrl: String
) : Item() {

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        val VIEW_TYPE = R.layout.item_bookmaker_widget
    }
}

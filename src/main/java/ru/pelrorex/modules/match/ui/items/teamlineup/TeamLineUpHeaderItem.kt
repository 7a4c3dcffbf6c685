/*
 * Data-free row that TeamLineUpItemsBuilder puts right after each position section title; its view
 * type comes from HeaderAdapterDelegate.
 */
package ru.pelrorex.modules.match.ui.items.teamlineup

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.HeaderAdapterDelegate

class TeamLineUpHeaderItem : Item() {

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        @JvmField
        val VIEW_TYPE = HeaderAdapterDelegate.VIEW_TYPE;
    }

}

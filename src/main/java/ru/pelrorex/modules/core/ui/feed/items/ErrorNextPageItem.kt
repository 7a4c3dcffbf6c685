/*
 * Feed item whose view type is ErrorNextPageAdapterDelegate.VIEW_TYPE, so that delegate renders
 * it. It carries only the id passed to Item.
 */
package ru.pelrorex.modules.core.ui.feed.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.presentation.adapters.list.ErrorNextPageAdapterDelegate

class ErrorNextPageItem(id: Long) : Item(id) {

    override fun getViewType(): Int {
        return ErrorNextPageAdapterDelegate.VIEW_TYPE
    }
}

/*
 * A list row carrying only an id, drawn by the empty-data adapter delegate through that delegate's
 * view type.
 */
package ru.pelrorex.modules.profile.presentation.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.presentation.adapters.list.EmptyDataAdapterDelegate

class EmptyDataItem(id: Long) : Item(id) {
    override fun getViewType() = EmptyDataAdapterDelegate.VIEW_TYPE
}

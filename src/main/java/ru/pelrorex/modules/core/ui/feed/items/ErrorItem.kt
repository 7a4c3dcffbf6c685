/*
 * Feed item that routes to ErrorAdapterDelegate by returning that delegate's layout-based view
 * type.
 */
package ru.pelrorex.modules.core.ui.feed.items

import ru.pelrorex.modules.core.ui.feed.delegates.ErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class ErrorItem(id: Long) : Item(id) {

    override fun getViewType(): Int {
        return ErrorAdapterDelegate.VIEW_TYPE
    }
}

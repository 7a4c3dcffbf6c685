/*
 * Feed item for the next-page loading footer, routed to ProgressNextPageAdapterDelegate through
 * that delegate's VIEW_TYPE.
 */
package ru.pelrorex.modules.core.ui.feed.items

import ru.pelrorex.modules.core.ui.feed.delegates.ProgressNextPageAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class ProgressNextPageItem(id: Long) : Item(id) {

    override fun getViewType(): Int {
        return ProgressNextPageAdapterDelegate.VIEW_TYPE
    }
}

/*
 * Feed item that carries only an id and is rendered by ProgressAdapterDelegate through its
 * VIEW_TYPE.
 */
package ru.pelrorex.modules.core.ui.feed.items

import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class ProgressItem(id: Long) : Item(id) {

    override fun getViewType(): Int {
        return ProgressAdapterDelegate.VIEW_TYPE
    }
}

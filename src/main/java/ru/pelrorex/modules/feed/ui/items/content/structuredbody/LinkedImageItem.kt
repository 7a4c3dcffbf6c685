/*
 * Pairs an href link target with an image source for LinkedImageAdapterDelegate; both are kept as
 * strings that default to empty.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.LinkedImageAdapterDelegate

class LinkedImageItem(
    val href: String = "",
    text: String = "",
    val source: String = "",
    width: Int = 0,
    height: Int = 0
) : Item() {
    override fun getViewType(): Int = LinkedImageAdapterDelegate.VIEW_TYPE
}

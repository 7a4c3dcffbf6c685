/*
 * Describes an embedded frame for IframeAdapterDelegate by source, size and two flags; by default
 * the source is empty, the size is zero, there is no border and full screen is allowed.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.IframeAdapterDelegate

class IframeItem(
    val source: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val frameborder: Boolean = false,
    val allowfullscreen: Boolean = true
) : Item() {
    override fun getViewType(): Int = IframeAdapterDelegate.VIEW_TYPE
}

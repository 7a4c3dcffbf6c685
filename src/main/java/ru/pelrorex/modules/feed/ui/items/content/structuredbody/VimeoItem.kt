/*
 * Holds a video id, a size and two frame flags for VimeoAdapterDelegate; the String id is its own
 * field and is not passed to Item.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.VimeoAdapterDelegate

class VimeoItem(
    val id: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val frameborder: Boolean = false,
    val allowfullscreen: Boolean = false
) : Item() {
    override fun getViewType(): Int = VimeoAdapterDelegate.VIEW_TYPE
}

/*
 * Keeps a video id and a raw string for YoutubeAdapterDelegate, both empty by default; this String
 * id is separate from the Item id, since the item is built with Item().
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.YoutubeAdapterDelegate

class YoutubeItem(
    val id: String = "",
    source: String = "",
    width: Int = 0,
    height: Int = 0,
    frameborder: Boolean = false,
    allowfullscreen: Boolean = false,
    val raw: String = ""
) : Item() {
    override fun getViewType(): Int = YoutubeAdapterDelegate.VIEW_TYPE
}

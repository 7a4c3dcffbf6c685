/*
 * Holds an image source and its caption text for ImgAdapterDelegate; both default to empty
 * strings.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.ImgAdapterDelegate

class ImgItem(val source: String = "", width: Int = 0, height: Int = 0, val text: String = "") : Item() {
    override fun getViewType(): Int = ImgAdapterDelegate.VIEW_TYPE
}

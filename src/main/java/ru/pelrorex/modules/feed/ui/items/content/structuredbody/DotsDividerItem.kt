/*
 * Marks a content divider that carries no data, so only its view type from
 * DotsDividerAdapterDelegate picks the renderer.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.DotsDividerAdapterDelegate

class DotsDividerItem : Item() {
    override fun getViewType(): Int = DotsDividerAdapterDelegate.VIEW_TYPE
}

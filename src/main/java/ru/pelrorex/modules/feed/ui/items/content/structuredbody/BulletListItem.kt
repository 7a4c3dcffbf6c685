/*
 * Groups ParagraphItem entries into one list block for BulletListAdapterDelegate; by default the
 * list is empty and the type string is "unordered".
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.BulletListAdapterDelegate

class BulletListItem(val listItems: List<ParagraphItem> = emptyList(), val type: String = "unordered", style: String = "") : Item() {
    override fun getViewType(): Int = BulletListAdapterDelegate.VIEW_TYPE
}

/*
 * Placeholder row of a match snippet that is drawn as an empty row.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.EmptyItemAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.EmptyItem

/**
 * Placeholder for a match snippet in an item's body; it is replaced by the snippet's rows once the
 * match is loaded. matchId doubles as the item id.
 */
class MatchSnippetRequestItem(val matchId: Long) : Item(matchId), EmptyItem {
    /**
     * Returning the empty row's view type makes the adapter draw this item with the delegate for
     * empty rows.
     */
    override fun getViewType(): Int = EmptyItemAdapterDelegate.VIEW_TYPE
}

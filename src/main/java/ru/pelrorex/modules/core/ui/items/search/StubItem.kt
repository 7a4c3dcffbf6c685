/*
 * Row that only takes up space; its height in pixels is given when the item is made.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.items.Item

/**
 * An empty row of the given height in pixels, keeping room at the end of a list.
 */
class StubItem(val height: Int) : Item() {

    /**
     * The layout id serves as the view type.
     */
    override fun getViewType() = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_tag_search_stub
    }
}

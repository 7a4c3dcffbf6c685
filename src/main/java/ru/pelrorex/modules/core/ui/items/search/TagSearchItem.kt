/*
 * Data class for a tag found by search, with itemId as its Item id. Because isFavourite is a var,
 * changing it alters equals.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.TagSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A tag found by the universal search; isFavourite follows the add button of its row.
 */
data class TagSearchItem(
    val itemId: Long,
    val tagId: Long,
    val tagType: Int,
    val sportId: Long,
    val logo: String,
    val name: String,
    val appLink: String,
    val description: String,
    var isFavourite: Boolean
) : Item(itemId) {

    /**
     * View type of the delegate that draws tag results.
     */
    override fun getViewType() = TagSearchAdapterDelegate.VIEW_TYPE
}

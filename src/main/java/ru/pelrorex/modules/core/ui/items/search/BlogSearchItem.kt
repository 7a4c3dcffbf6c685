/*
 * Data class for a blog found by search. Its Item id is the blog id, and equals and copy cover
 * every field, subscribed included.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A blog found by the universal search; subscribed stays null until the subscription was checked.
 */
data class BlogSearchItem(
    val blogId: Long,
    val link: String,
    val type: String,
    val countryId: Int,
    val sportName: String,
    val name: String,
    val img: String,
    val subscribers: Int,
    val appLink: String,
    var subscribed: Boolean? = null
) : Item(blogId) {

    /**
     * View type of the delegate that draws blog results.
     */
    override fun getViewType() = BlogsSearchAdapterDelegate.VIEW_TYPE
}

/*
 * Data class for a blog post found by search; it gets no Item id, and equality covers all its
 * fields.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogpostsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A blog post found by the universal search, with the links of the post and of its blog.
 */
data class BlogpostSearchItem(
    val link: String,
    val blogName: String,
    val name: String,
    val webname: String,
    val img: String,
    val appLink: String,
    val blogApplink: String
) : Item() {

    /**
     * View type of the delegate that draws blog post results.
     */
    override fun getViewType() = BlogpostsSearchAdapterDelegate.VIEW_TYPE
}

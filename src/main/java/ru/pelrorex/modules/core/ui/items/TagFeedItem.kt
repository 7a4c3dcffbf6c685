/*
 * A feed list item that carries an image resource and uses the tag_feed_item layout id as its view
 * type.
 */
package ru.pelrorex.modules.core.ui.items

import ru.pelrorex.modules.core.R

class TagFeedItem(val imageRes: Int) : Item() {

    companion object {
        private val VIEW_TYPE = R.layout.tag_feed_item
    }

    override fun getViewType() = VIEW_TYPE
}

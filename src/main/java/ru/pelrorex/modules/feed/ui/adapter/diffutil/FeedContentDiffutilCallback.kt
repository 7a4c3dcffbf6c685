/*
 * DiffUtil item callback for feed content rows that judges identity and equality only by reference
 * and id, never by comparing fields.
 */
package ru.pelrorex.modules.feed.ui.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Rows of one item's content. Body rows mostly have no id, so only an item of the same class with
 * the same non-zero id counts as the same row; the view model replaces every changed row with a
 * new object, so contents are the same only for the very same object.
 */
class FeedContentDiffutilCallback : DiffUtil.ItemCallback<Item>() {

    /**
     * Example: two ParagraphItems with id 0 are different rows even with equal text, while two
     * with id 7 are the same row.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem === newItem || (oldItem.javaClass == newItem.javaClass && oldItem.id != 0L && oldItem.id == newItem.id)

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem === newItem
}

/*
 * Feeds DiffUtil for the drafts list, whose rows mix drafts with other Item kinds.
 */
package ru.pelrorex.modules.postseditor.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem

/**
 * Drafts list rows: a draft is the same row when its post id is, and unchanged while every shown
 * field is; the loading, error and empty-state rows by their class and id.
 */
class PostDraftItemDiffUtilCallback : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // A loading row and an error row never match even with equal ids, since their classes
        // differ. A draft that keeps its post id but gets a new title matches here, then fails the
        // contents check and rebinds in place.
        return when {
            oldItem is PostDraftItem && newItem is PostDraftItem -> oldItem.postId == newItem.postId
            else -> oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Rows that are not drafts fall back to Item equality, so the equals those classes define
        // decides whether they rebind.
        return when {
            oldItem is PostDraftItem && newItem is PostDraftItem ->
                oldItem.blogName == newItem.blogName &&
                oldItem.blogWebName == newItem.blogWebName &&
                oldItem.title == newItem.title &&
                oldItem.topImage == newItem.topImage &&
                oldItem.time == newItem.time
            else -> oldItem == newItem
        }
    }
}

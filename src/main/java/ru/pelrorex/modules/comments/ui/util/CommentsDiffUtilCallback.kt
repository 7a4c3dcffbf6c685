/*
 * Drives DiffUtil for comment lists: rows match by id, and contents match by equality. Comment
 * rows must also agree on their blacklist and forced-visible flags.
 */
package ru.pelrorex.modules.comments.ui.util

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The constructor takes the new list first and the old list second.
 */
class CommentsDiffUtilCallback(private val newList: List<Item>, private val oldList: List<Item>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is CommentItem && newItem is CommentItem) {
            // The flags are compared explicitly, so toggling a comment's visibility is reported as
            // a content change whatever equals covers.
            oldItem == newItem &&
                    oldItem.isInBlacklist == newItem.isInBlacklist &&
                    oldItem.isForcedVisible == newItem.isForcedVisible
        } else {
            oldItem == newItem
        }
    }
}

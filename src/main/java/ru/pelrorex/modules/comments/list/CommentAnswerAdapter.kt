/*
 * For each submitted list, DIFF_CALLBACK decides which rows stayed, moved or changed, and the
 * delegates manager picks how each Item is drawn.
 */
package ru.pelrorex.modules.comments.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The answers of a comment tree with their progress and error rows; each row type is drawn by the
 * delegate registered for it, and list updates are diffed off the main thread.
 */
class CommentAnswerAdapter(
    delegatesManager: AdapterDelegatesManager<List<Item>>
) : AsyncListDifferDelegationAdapter<Item>(DIFF_CALLBACK, delegatesManager) {

    companion object {
        /**
         * One callback object holds no state and is shared by every adapter instance.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            /**
             * Rows are matched by type and id, so a progress row never stands for a comment.
             */
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                if (oldItem is CommentItem && newItem is CommentItem) {
                    // Rate is compared besides equals, so a changed rate alone redraws the row
                    // even if equals leaves rate out.
                    oldItem == newItem && oldItem.rate == newItem.rate
                } else {
                    oldItem == newItem
                }
        }
    }
}

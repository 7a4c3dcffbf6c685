/*
 * Supplies the list adapter with the app-review prompt row. It claims CommentAppReviewItem
 * entries, inflates the review layout into a CommentAppReviewViewHolder carrying the optional
 * onAppReview action, and binds items by handing them to the holder.
 */
package ru.pelrorex.modules.comments.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.databinding.ItemCommentAppReviewBinding
import ru.pelrorex.modules.comments.ui.holders.CommentAppReviewViewHolder
import ru.pelrorex.modules.comments.ui.items.CommentAppReviewItem
import ru.pelrorex.modules.core.ui.items.Item

class CommentAppReviewAdapterDelegate(
    private val onAppReview: (() -> Unit)? = null
) : AbsListItemAdapterDelegate<CommentAppReviewItem, Item, CommentAppReviewViewHolder>() {

    companion object {
        val VIEW_TYPE = R.layout.item_comment_app_review
    }

    override fun isForViewType(
        item: Item,
        items: MutableList<Item>,
        position: Int,
    ): Boolean {
        return item is CommentAppReviewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommentAppReviewViewHolder {
        val binding = ItemCommentAppReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentAppReviewViewHolder(binding, onAppReview)
    }

    override fun onBindViewHolder(
        item: CommentAppReviewItem,
        holder: CommentAppReviewViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial or full, goes through holder.bind with the
        // whole item.
        holder.bind(item)
    }
}

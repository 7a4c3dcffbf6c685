/*
 * Supplies the list adapter with comment rows: it claims items that are CommentItem, inflates the
 * comment layout into a CommentHolder, and binds each item by passing it to that holder. The
 * holder is wired with the reply, rate and holder callbacks, the user id and the UI preferences
 * given at construction.
 */
package ru.pelrorex.modules.comments.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.databinding.ItemCommentBinding
import ru.pelrorex.modules.comments.ui.holders.CommentHolder
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.RateView
import ru.pelrorex.modules.core.user.UIPreferences

class CommentAdapterDelegate(
    private val onReply: (CommentItem) -> Unit,
    private val onRate: RateView.RateCallback,
    private val callback: CommentHolder.Callback,
    private val userAuthId: Long,
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<CommentItem, Item, CommentHolder>() {

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_comment
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is CommentItem
    }

    public override fun onCreateViewHolder(parent: ViewGroup): CommentHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCommentBinding.inflate(inflater, parent, false)
        return CommentHolder(binding, onReply, onRate, callback, userAuthId, uiPrefs)
    }

    public override fun onBindViewHolder(
        item: CommentItem,
        holder: CommentHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so partial updates still rebind the whole item.
        holder.bind(item)
    }
}

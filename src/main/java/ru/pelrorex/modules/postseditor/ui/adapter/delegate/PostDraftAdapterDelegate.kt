/*
 * Plugs post-draft rows into an adapter-delegates list of mixed Item values. isForViewType claims
 * only PostDraftItem entries, and onCreateViewHolder inflates the row binding and hands the click
 * and image-loading callbacks to a new PostDraftViewHolder. onBindViewHolder then passes each item
 * to that holder's bind.
 */
package ru.pelrorex.modules.postseditor.ui.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem
import ru.pelrorex.modules.postseditor.databinding.ItemPostDraftBinding
import ru.pelrorex.modules.postseditor.ui.adapter.viewholder.PostDraftViewHolder

class PostDraftAdapterDelegate(
        private val onItemClick: (PostDraftItem) -> Unit,
        private val loadImage: (String, ImageView) -> Unit
) : AbsListItemAdapterDelegate<PostDraftItem, Item, PostDraftViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostDraftViewHolder {
        val binding = ItemPostDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostDraftViewHolder(binding, onItemClick, loadImage)
    }

    /**
     * Payloads are ignored, so a partial change notification still rebinds the whole row through
     * bind.
     */
    override fun onBindViewHolder(item: PostDraftItem, holder: PostDraftViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is PostDraftItem
    }
}

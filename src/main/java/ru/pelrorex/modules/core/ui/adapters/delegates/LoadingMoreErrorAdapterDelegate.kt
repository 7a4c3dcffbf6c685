/*
 * Supplies the footer row shown when loading more items fails. Entries are matched when their
 * viewType equals this footer's layout id. The onRetry callback given to the delegate is passed to
 * each holder it creates.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemLoadingMoreErrorFooterBinding
import ru.pelrorex.modules.core.ui.holders.LoadingMoreErrorHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingMoreErrorItem

class LoadingMoreErrorAdapterDelegate(private val onRetry: () -> Unit) : AbsListItemAdapterDelegate<LoadingMoreErrorItem, Item, LoadingMoreErrorHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): LoadingMoreErrorHolder {
        val binding = ItemLoadingMoreErrorFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingMoreErrorHolder(binding, onRetry)
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }

    /**
     * Nothing to bind here: the row has no per-item data, and the retry callback was already given
     * when the holder was created.
     */
    override fun onBindViewHolder(item: LoadingMoreErrorItem, holder: LoadingMoreErrorHolder, payloads: MutableList<Any>) {
    }

    companion object {
        @LayoutRes
        val VIEW_TYPE = R.layout.item_loading_more_error_footer
    }
}

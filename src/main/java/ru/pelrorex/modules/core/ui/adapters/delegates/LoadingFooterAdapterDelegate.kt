/*
 * Supplies the loading footer row for a list. The delegate claims a list entry when that entry's
 * viewType equals this footer's layout id, not by its class. Binding does nothing, because the row
 * carries no item data.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemLoadingFooterBinding
import ru.pelrorex.modules.core.ui.holders.LoadingFooterHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingFooterItem

class LoadingFooterAdapterDelegate : AbsListItemAdapterDelegate<LoadingFooterItem, Item, LoadingFooterHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): LoadingFooterHolder {
        val binding = ItemLoadingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingFooterHolder(binding)
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }

    override fun onBindViewHolder(item: LoadingFooterItem, holder: LoadingFooterHolder, payloads: MutableList<Any>) {
    }

    companion object {
        /**
         * The layout resource id doubles as the view type that a list item must report to be drawn
         * as this footer.
         */
        @LayoutRes
        val VIEW_TYPE = R.layout.item_loading_footer
    }
}

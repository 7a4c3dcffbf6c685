/*
 * Builds a paged news list that mixes news rows, banner ads, bookmaker widgets and the footer row
 * of EndlessItemAdapter. getItemViewType keeps only the banner and widget types from each item's
 * viewType and folds everything else into 0, which onCreateViewHolder inflates as a news row.
 * Binding goes through BaseItemHolder for every holder except the footer, so banner and widget
 * holders are bound the same way as news rows.
 */
package ru.pelrorex.modules.feed.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerWidgetBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders.BookmakerWidgetViewHolder
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerWidgetItem
import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.NewsHolder

class NewsAdapter(private val widgetCallback: UniteCallbackAdapter) : EndlessItemAdapter<Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Banner and widget types are matched before the footer check here, the reverse of the
        // other adapters; the order only matters if the footer type equals one of them.
        if (viewType == DfpBannerItem.VIEW_TYPE) {
            // the banner view type doubles as its layout resource id
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return BannerAdHolder(view)
        }
        if (viewType == BookmakerWidgetItem.VIEW_TYPE) {
            val binding =
                ItemBookmakerWidgetBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            return BookmakerWidgetViewHolder(binding, widgetCallback)
        }
        if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)
        val holder = NewsHolder(view)
        // The click listener is attached once per created holder, not on each bind.
        setOnItemClickListenerInViewHolder(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows are skipped by the holder's type, and all other holders are bound with the
        // item at the same position.
        if (isFooterViewType(holder.itemViewType)) return
        (holder as BaseItemHolder<Item>).bindData(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isFooter(position) -> footerViewType
            // For example, an item whose viewType is DfpBannerItem.VIEW_TYPE keeps that type,
            // while a news item with any other value becomes 0.
            items[position].viewType == DfpBannerItem.VIEW_TYPE -> DfpBannerItem.VIEW_TYPE
            items[position].viewType == BookmakerWidgetItem.VIEW_TYPE -> BookmakerWidgetItem.VIEW_TYPE
            else -> 0
        }
    }
}

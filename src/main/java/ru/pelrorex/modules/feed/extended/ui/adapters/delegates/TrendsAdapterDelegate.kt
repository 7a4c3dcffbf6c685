/*
 * Adapter delegate for the TrendItem rows of the index page's mixed list. Image loading and the
 * handling of a tapped link are passed to the two constructor callbacks, and the row's layout id
 * serves as its view type.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.databinding.ItemIndexTrendBinding
import ru.pelrorex.modules.feed.extended.ui.items.TrendItem

/**
 * A trend of the index page: its place, picture and name; a tap opens the trend's app link.
 */
class TrendsAdapterDelegate(
    private val onTrendTap: (String) -> Unit,
    private val loadImageCallback: (String, ImageView) -> Unit
) : AbsListItemAdapterDelegate<TrendItem, Item, TrendsAdapterDelegate.TrendHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean = item is TrendItem

    override fun onCreateViewHolder(parent: ViewGroup): TrendHolder =
        TrendHolder(ItemIndexTrendBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Payloads are ignored; every bind sets the text, requests the image if there is one and
     * replaces the click listener.
     */
    override fun onBindViewHolder(item: TrendItem, holder: TrendHolder, payloads: MutableList<Any>) {
        val trend = item.trend
        with(holder.binding) {
            place.text = trend.place.toString()
            name.text = trend.name
            trend.image?.let { loadImageCallback(it, image) }
            // The link is read at tap time from the trend captured at bind; for a trend without an
            // app link the tap does nothing.
            root.setOnClickListener { trend.applink?.let(onTrendTap) }
        }
    }

    class TrendHolder(val binding: ItemIndexTrendBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val VIEW_TYPE = R.layout.item_index_trend
    }
}

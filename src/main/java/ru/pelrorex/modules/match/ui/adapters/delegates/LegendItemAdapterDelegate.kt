/*
 * Draws the legend row under a stats table from one string resource. An item is claimed when its
 * viewType equals item_legend, and bind sets the text on every call.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.LegendItem
import ru.pelrorex.modules.utils.text.TextUtils

/**
 * The legend under a tournament's stats table.
 */
class LegendItemAdapterDelegate : AbsListItemAdapterDelegate<LegendItem, Item, LegendItemAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    override fun onBindViewHolder(item: LegendItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so a layout without R.id.text binds without error and shows nothing.
         */
        private val text: TextView? = itemView.findViewById(R.id.text)

        fun bind(item: LegendItem) {
            // The string is parsed as HTML, so markup in the resource becomes styled text. A
            // textRes of 0 clears the view, so a reused holder never shows stale text.
            text?.text = if (item.textRes == 0) "" else TextUtils.fromHtml(itemView.context.getString(item.textRes))
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_legend
    }
}

/*
 * Draws the header row of a stats table with up to four column titles, each given as a string
 * resource id. An item is claimed when its viewType equals item_stats_header. The holder finds the
 * four TextViews once at creation, and bind fills all four, treating a zero id as "no title".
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
import ru.pelrorex.modules.match.ui.items.HeaderItem

/**
 * The heading of a tournament's stats table: the names of its number columns.
 */
class HeaderItemAdapterDelegate : AbsListItemAdapterDelegate<HeaderItem, Item, HeaderItemAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    override fun onBindViewHolder(item: HeaderItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups are nullable, so a layout without one of column0..column3 still inflates,
         * and that column is simply skipped.
         */
        private val column0: TextView? = itemView.findViewById(R.id.column0)
        private val column1: TextView? = itemView.findViewById(R.id.column1)
        private val column2: TextView? = itemView.findViewById(R.id.column2)
        private val column3: TextView? = itemView.findViewById(R.id.column3)

        fun bind(item: HeaderItem) {
            setColumn(column0, item.column0Text)
            setColumn(column1, item.column1Text)
            setColumn(column2, item.column2Text)
            setColumn(column3, item.column3Text)
        }

        /**
         * A zero id sets empty text instead of leaving the view alone, so a recycled holder never
         * keeps an earlier title. For example, column3Text = 0 clears column3. Any nonzero id must
         * name a string resource, or getString throws.
         */
        private fun setColumn(view: TextView?, textRes: Int) {
            view?.text = if (textRes == 0) "" else itemView.context.getString(textRes)
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_stats_header
    }
}

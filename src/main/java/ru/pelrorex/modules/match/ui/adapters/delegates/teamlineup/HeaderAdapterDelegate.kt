/*
 * Adds the squad list's fixed column heading row to a delegate-based RecyclerView adapter; the
 * holder keeps no view references, so nothing about the row changes from item to item.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpHeaderItem

/**
 * The column heading of a group of a team's squad; all of it comes from its layout.
 */
class HeaderAdapterDelegate : AbsListItemAdapterDelegate<TeamLineUpHeaderItem, Item, HeaderAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    /**
     * Left empty: no field of TeamLineUpHeaderItem is read, so recycled headings need no reset.
     */
    override fun onBindViewHolder(item: TeamLineUpHeaderItem, holder: ViewHolder, payloads: MutableList<Any>) {
    }

    /**
     * RecyclerView.ViewHolder is abstract, so a subclass is needed even with nothing to hold.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val VIEW_TYPE = R.layout.item_team_lineup_header
    }
}

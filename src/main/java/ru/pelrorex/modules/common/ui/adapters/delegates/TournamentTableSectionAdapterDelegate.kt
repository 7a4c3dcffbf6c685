/*
 * Adapter delegate for the standings separator. It claims TournamentTableSectionItem and inflates
 * the layout named by VIEW_TYPE without view binding.
 */
package ru.pelrorex.modules.common.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.common.ui.items.TournamentTableSectionItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The separator after the top three of the standings; all of it comes from its layout.
 */
class TournamentTableSectionAdapterDelegate :
    AbsListItemAdapterDelegate<TournamentTableSectionItem, Item, TournamentTableSectionAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is TournamentTableSectionItem

    /**
     * The same resource id serves as the view type and as the layout to inflate, so changing
     * VIEW_TYPE changes both.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    /**
     * There is nothing to bind: the item carries no data, so the inflated view is shown as it is.
     */
    override fun onBindViewHolder(item: TournamentTableSectionItem, holder: ViewHolder, payloads: MutableList<Any>) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val VIEW_TYPE = R.layout.item_tournament_table_section
    }
}

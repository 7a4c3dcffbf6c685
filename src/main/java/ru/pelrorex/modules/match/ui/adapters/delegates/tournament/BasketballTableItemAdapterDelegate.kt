/*
 * Adds a basketball tournament table team row to a delegate-based RecyclerView adapter; the click
 * lambda given here, which takes a Long, is handed to every holder at creation, and each bind
 * refills the holder from its item.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.tournament

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.tournament.table.BasketballTableItemHolder
import ru.pelrorex.modules.match.ui.items.tournament.table.BasketballTableItem

/**
 * A team's row of a basketball tournament table; a tap opens the team.
 */
class BasketballTableItemAdapterDelegate(
        private val onTableItemClick: (Long) -> Unit
) : AbsListItemAdapterDelegate<BasketballTableItem, Item, BasketballTableItemHolder>() {

    /**
     * Only viewType is checked, and the item is cast to BasketballTableItem when bound, so no
     * other class may report this layout.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * The lambda reaches holders only at creation, so changing it means building a new delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BasketballTableItemHolder =
            BasketballTableItemHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), onTableItemClick)

    /**
     * Payloads are ignored; the whole row is rebound.
     */
    override fun onBindViewHolder(item: BasketballTableItem, holder: BasketballTableItemHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_basketball_table
    }
}

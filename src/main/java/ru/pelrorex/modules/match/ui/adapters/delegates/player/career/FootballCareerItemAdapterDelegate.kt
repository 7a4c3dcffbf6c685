/*
 * Plugs football career rows into a delegate-based RecyclerView adapter: it claims items by view
 * type, inflates the row layout into a holder wired to the shared callback, and binds each item
 * through that holder.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player.career

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.player.career.FootballCareerItemHolder
import ru.pelrorex.modules.match.ui.items.player.career.FootballCareerItem

/**
 * Rows of a football player's career. Rows are matched by their view type, this delegate's layout.
 */
class FootballCareerItemAdapterDelegate(private val callback: FootballCareerItemHolder.Callback) : AbsListItemAdapterDelegate<FootballCareerItem, Item, FootballCareerItemHolder>() {

    /**
     * Only viewType is checked, yet the item is cast to FootballCareerItem when bound, so any
     * other class reporting this layout would fail that cast.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * Every holder receives the one callback passed to this delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): FootballCareerItemHolder =
            FootballCareerItemHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback)

    /**
     * Payloads are ignored, so a partial change still rebinds the whole row.
     */
    override fun onBindViewHolder(item: FootballCareerItem, holder: FootballCareerItemHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.football_item_player_career
    }
}

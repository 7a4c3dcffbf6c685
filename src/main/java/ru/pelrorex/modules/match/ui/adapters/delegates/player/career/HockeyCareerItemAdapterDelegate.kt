/*
 * Plugs hockey career rows into a delegate-based RecyclerView adapter: matching items get a holder
 * inflated from the row layout and wired to the shared callback, and are then bound through it.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player.career

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.player.career.HockeyCareerItemHolder
import ru.pelrorex.modules.match.ui.items.player.career.HockeyCareerItem

/**
 * Rows of a hockey player's career. Rows are matched by their view type, this delegate's layout.
 */
class HockeyCareerItemAdapterDelegate(private val callback: HockeyCareerItemHolder.Callback) : AbsListItemAdapterDelegate<HockeyCareerItem, Item, HockeyCareerItemHolder>() {

    /**
     * A match on viewType alone means the item is cast to HockeyCareerItem when bound, so only
     * that class may report this layout.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * All holders created here share the single callback given to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup): HockeyCareerItemHolder =
            HockeyCareerItemHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback)

    /**
     * Payloads are ignored; each bind refills the whole row.
     */
    override fun onBindViewHolder(item: HockeyCareerItem, holder: HockeyCareerItemHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.hockey_item_player_career
    }
}

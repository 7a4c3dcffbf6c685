/*
 * Draws the heading of a match's odds list, with logos loaded through the shared ImageLoader. An
 * item is claimed when it is a MatchCoefsHeaderItem. The holder reports a tap as the item plus a
 * team id, and this delegate passes that on to onUrlTap with the id as text.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.matchcoefs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.holders.match.MatchCoefsHeaderViewHolder
import ru.pelrorex.modules.match.ui.items.match.MatchCoefsHeaderItem

/**
 * The heading of a match's odds; a tap on a team's logo reports the team's tag as the address.
 */
class MatchCoefsHeaderDelegateAdapter(
        private val imageLoader: ImageLoader,
        private val onUrlTap: (Item, String) -> Unit
) : AbsListItemAdapterDelegate<MatchCoefsHeaderItem, Item, MatchCoefsHeaderViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item is MatchCoefsHeaderItem

    /**
     * Adapts the holder's two-argument callback to onUrlTap. The team id is converted with
     * toString, so an id of 42 arrives as "42" together with the tapped item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MatchCoefsHeaderViewHolder =
            MatchCoefsHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false),
                    imageLoader
            ) { item, teamId -> onUrlTap(item, teamId.toString()) }

    override fun onBindViewHolder(item: MatchCoefsHeaderItem, holder: MatchCoefsHeaderViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored; each bind redraws the whole heading.
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_bookmaker_coefs_header
    }
}

/*
 * Draws one bookmaker's odds row for a match. An item is claimed when it is a BookmakerItem. The
 * holder gets the shared ImageLoader and the onUrlTap function unchanged, so taps reach the caller
 * directly with the item and a string.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.matchcoefs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.holders.match.MatchCoefsItemViewHolder
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem

/**
 * A bookmaker's odds for a match.
 */
class MatchCoefsItemDelegateAdapter(
        private val imageLoader: ImageLoader,
        private val onUrlTap: (Item, String) -> Unit
) : AbsListItemAdapterDelegate<BookmakerItem, Item, MatchCoefsItemViewHolder>() {

    /**
     * Matching is by class, so any BookmakerItem is drawn here whatever view type it reports.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item is BookmakerItem

    /**
     * onUrlTap is passed on unchanged, unlike in the header delegate, which converts an id first.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MatchCoefsItemViewHolder =
            MatchCoefsItemViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), imageLoader, onUrlTap)

    override fun onBindViewHolder(item: BookmakerItem, holder: MatchCoefsItemViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind redraws the row.
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_bookmaker_coefs
    }
}

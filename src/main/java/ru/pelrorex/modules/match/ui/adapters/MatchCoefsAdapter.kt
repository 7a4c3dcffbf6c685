/*
 * A RecyclerView adapter over a list of Items, where each row is drawn by whichever delegate in
 * the given manager claims it.
 */
package ru.pelrorex.modules.match.ui.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The odds of a match: a heading, one row a bookmaker and the footer.
 */
class MatchCoefsAdapter(
        delegatesManager: AdapterDelegatesManager<List<Item>>
) : ListDelegationAdapter<List<Item>>(delegatesManager) {

    /**
     * The base setter only stores the list, so notifyDataSetChanged is what redraws it. Every
     * update rebinds all rows, with no diffing.
     */
    override fun setItems(items: List<Item>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}

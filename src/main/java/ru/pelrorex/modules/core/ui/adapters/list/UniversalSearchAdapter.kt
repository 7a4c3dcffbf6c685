/*
 * Wraps a ListDelegationAdapter around the given delegates manager, so rows are typed and bound by
 * the delegates registered there and not by this class.
 */
package ru.pelrorex.modules.core.ui.adapters.list

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The results of the universal search, each row drawn by the delegate of its view type.
 */
class UniversalSearchAdapter(manager: AdapterDelegatesManager<List<Item>>) : ListDelegationAdapter<List<Item>>(manager) {

    /** Each list the search publishes replaces the whole one, so every row is drawn again. */
    override fun setItems(items: List<Item>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}

/*
 * Lists bookmaker lines separated by dividers, diffing updates with BookmakerItemDiffUtilCallback
 * and giving the one UniteCallbackAdapter to every line holder.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates.BookmakerWidgetLineDelegateAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.diffutil.BookmakerItemDiffUtilCallback
import ru.pelrorex.modules.core.ui.adapters.delegates.DividerAdapterDelegate
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerWidgetAdapter constructor(
    private val callback: UniteCallbackAdapter
) : AsyncListDifferDelegationAdapter<Item>(
    BookmakerItemDiffUtilCallback(),
    AdapterDelegatesManager()
) {

    init {
        delegatesManager.addDelegate(
            BookmakerWidgetLineDelegateAdapter.VIEW_TYPE,
            BookmakerWidgetLineDelegateAdapter(callback)
        )
        delegatesManager.addDelegate(DividerItem.VIEW_TYPE, DividerAdapterDelegate())
    }

    /**
     * Takes the type straight from the item instead of asking each delegate's isForViewType, so
     * every item's viewType must equal one of the two keys registered in init, or no delegate is
     * found when a holder is created or bound.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }
}

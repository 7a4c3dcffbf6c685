/*
 * Shows a list of Items through three delegates (bonus cards, a footer and a zero-data
 * placeholder), diffing list updates with BookmakerItemDiffUtilCallback. One Callback object feeds
 * all three: the bonus delegate gets it whole, and the footer and placeholder get only the
 * functions it returns.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates.BookmakerBonusAdapterDelegate
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates.BookmakerFooterDelegateAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.diffutil.BookmakerItemDiffUtilCallback
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders.BookmakerBonusViewHolder
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerBonusAdapter constructor(callback: Callback) :
    AsyncListDifferDelegationAdapter<Item>(
        BookmakerItemDiffUtilCallback(),
        AdapterDelegatesManager()
    ) {

    interface Callback : BookmakerBonusViewHolder.Callback {
        /**
         * Called once, in init, and the footer delegate keeps the returned function, so later
         * changes to what this returns are not seen.
         */
        fun onUrlTap(): (item: Item, url: String) -> Unit

        fun onZeroDataActionClick(): () -> Unit
    }

    init {
        delegatesManager.addDelegate(
            BookmakerBonusAdapterDelegate.VIEW_TYPE,
            BookmakerBonusAdapterDelegate(callback)
        )
        // Each delegate is registered under its own VIEW_TYPE key, and reusing a key that is
        // already taken makes addDelegate throw.
        delegatesManager.addDelegate(
            BookmakerFooterDelegateAdapter.VIEW_TYPE,
            BookmakerFooterDelegateAdapter(callback.onUrlTap())
        )
        delegatesManager.addDelegate(
            ZeroDataAdapterDelegate.VIEW_TYPE,
            ZeroDataAdapterDelegate(callback.onZeroDataActionClick())
        )
    }
}

/*
 * Recycler adapter for one tournament table page that diffs submitted lists asynchronously. It
 * renders a header, section rows, player rows and an empty-state row through delegates registered
 * under their own view types.
 */
package ru.pelrorex.modules.common.ui.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.common.ui.adapters.delegates.HeaderAdapterDelegate
import ru.pelrorex.modules.common.ui.adapters.delegates.TournamentTablePlayerAdapterDelegate
import ru.pelrorex.modules.common.ui.adapters.delegates.TournamentTableSectionAdapterDelegate
import ru.pelrorex.modules.common.ui.adapters.diffutil.TournamentTableDiffUtilItemCallback
import ru.pelrorex.modules.common.ui.adapters.holders.TournamentTablePlayerViewHolder
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class TournamentTableAdapter(callback: Callback) :
        AsyncListDifferDelegationAdapter<Item>(TournamentTableDiffUtilItemCallback(), AdapterDelegatesManager()) {

    /**
     * Player row events go to the view holder callback, and the empty-state action comes from
     * onZeroDataActionClick.
     */
    interface Callback : TournamentTablePlayerViewHolder.Callback {
        fun onZeroDataActionClick(): () -> Unit
    }

    init {
        delegatesManager.apply {
            addDelegate(HeaderAdapterDelegate.VIEW_TYPE, HeaderAdapterDelegate())
            addDelegate(TournamentTableSectionAdapterDelegate.VIEW_TYPE, TournamentTableSectionAdapterDelegate())
            addDelegate(TournamentTablePlayerAdapterDelegate.VIEW_TYPE, TournamentTablePlayerAdapterDelegate(callback))
            // The action lambda is obtained once at construction, so a callback that later returns
            // a different lambda has no effect on this adapter.
            addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
        }
    }
}

/*
 * Builds the adapter for tournament player statistics: a legend, a header, player rows and an
 * empty-state row, held as one Item list diffed by TournamentStatsDiffUtilCallback. FlagHelper
 * goes only to the player row delegate, along with the callback.
 */
package ru.pelrorex.modules.match.ui.adapters.tournament

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.ui.adapters.delegates.HeaderItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.LegendItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.TournamentStatsPlayerAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.diffutil.TournamentStatsDiffUtilCallback
import ru.pelrorex.modules.match.ui.adapters.holders.SpinnersHolder
import ru.pelrorex.modules.match.ui.adapters.holders.tournamentstats.TournamentStatsPlayerHolder

class TournamentStatsAdapter(flagHelper: FlagHelper, callback: Callback) : AsyncListDifferDelegationAdapter<Item>(TournamentStatsDiffUtilCallback(), AdapterDelegatesManager<List<Item>>()) {
    /**
     * Joins the spinner and stats-player holder callbacks so one object can be handed in, and the
     * player row delegate is the only one that takes it whole.
     */
    interface Callback : SpinnersHolder.Callback, TournamentStatsPlayerHolder.Callback {
        /**
         * Read once at construction, and the returned function stays fixed in the empty-state
         * delegate for the whole lifetime of this adapter.
         */
        fun onZeroDataActionClick(): () -> Unit
    }

    init {
        delegatesManager.addDelegate(LegendItemAdapterDelegate.VIEW_TYPE, LegendItemAdapterDelegate())
        delegatesManager.addDelegate(TournamentStatsPlayerAdapterDelegate.VIEW_TYPE, TournamentStatsPlayerAdapterDelegate(callback, flagHelper))
        delegatesManager.addDelegate(HeaderItemAdapterDelegate.VIEW_TYPE, HeaderItemAdapterDelegate())
        delegatesManager.addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
    }
}

/*
 * Builds the adapter for a tournament standings table: header, footer, empty-state and loading
 * rows, plus separate row delegates for hockey, football and basketball, all in one Item list
 * diffed by TournamentTableDiffutilCallback. sportId reaches only the header delegate, so one
 * adapter instance is tied to one sport's header.
 */
package ru.pelrorex.modules.match.ui.adapters.tournament

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.adapters.delegates.search.LoadingAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.TournamentTableFooterAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.TournamentTableHeaderAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.tournament.BasketballTableItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.tournament.FootballTableItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.tournament.HockeyTableItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.diffutil.TournamentTableDiffutilCallback

class TournamentTableAdapter(sportId: Long, callback: Callback) : AsyncListDifferDelegationAdapter<Item>(TournamentTableDiffutilCallback(), AdapterDelegatesManager<List<Item>>()) {
    interface Callback {
        /**
         * Called once per sport row delegate in init, so each of the three delegates holds its own
         * returned (Long) -> Unit.
         */
        fun onTableItemClick(): (Long) -> Unit
        fun onZeroDataActionClick(): () -> Unit
    }

    init {
        // Added with no explicit view type, so the manager gives it the first free one, which is 0
        // here because it is added first; a later explicit VIEW_TYPE equal to that would be
        // refused.
        delegatesManager.addDelegate(TournamentTableHeaderAdapterDelegate(sportId))
        delegatesManager.addDelegate(HockeyTableItemAdapterDelegate.VIEW_TYPE, HockeyTableItemAdapterDelegate(callback.onTableItemClick()))
        delegatesManager.addDelegate(FootballTableItemAdapterDelegate.VIEW_TYPE, FootballTableItemAdapterDelegate(callback.onTableItemClick()))
        delegatesManager.addDelegate(BasketballTableItemAdapterDelegate.VIEW_TYPE, BasketballTableItemAdapterDelegate(callback.onTableItemClick()))
        delegatesManager.addDelegate(TournamentTableFooterAdapterDelegate.VIEW_TYPE, TournamentTableFooterAdapterDelegate())
        delegatesManager.addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
        delegatesManager.addDelegate(LoadingAdapterDelegate.VIEW_TYPE, LoadingAdapterDelegate())
    }
}

/*
 * Builds the adapter for a tournament's match calendar, which mixes loading lines, match rows,
 * section rows and an empty-state row in one Item list diffed by
 * TournamentCalendarDiffutilCallback. Only the match rows and the empty-state row receive anything
 * from the screen's callback.
 */
package ru.pelrorex.modules.match.ui.adapters.tournament

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.CalendarMatchAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.CalendarSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.LoadingLineAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.diffutil.TournamentCalendarDiffutilCallback
import ru.pelrorex.modules.match.ui.adapters.holders.CalendarMatchHolder

open class TournamentCalendarAdapter(callback: Callback) : AsyncListDifferDelegationAdapter<Item>(TournamentCalendarDiffutilCallback(), AdapterDelegatesManager<List<Item>>()) {
    interface Callback : CalendarMatchHolder.Callback {
        /**
         * Called only once, in init, and the returned function is what the empty-state row keeps,
         * so a different function returned later is never seen by this adapter.
         */
        fun onZeroDataActionTap(): () -> Unit
    }

    init {
        delegatesManager.addDelegate(LoadingLineAdapterDelegate.VIEW_TYPE, LoadingLineAdapterDelegate())
        delegatesManager.addDelegate(CalendarMatchAdapterDelegate.VIEW_TYPE, CalendarMatchAdapterDelegate(callback))
        delegatesManager.addDelegate(CalendarSectionAdapterDelegate.VIEW_TYPE, CalendarSectionAdapterDelegate())
        delegatesManager.addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionTap()))
    }
}

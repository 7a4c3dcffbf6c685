/*
 * Recycler adapter for the calendar list that diffs submitted item lists asynchronously. It
 * renders section headers, match rows and an empty-state row through separate delegates.
 */
package ru.pelrorex.modules.common.ui.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.common.ui.adapters.delegates.CalendarMatchAdapterDelegate
import ru.pelrorex.modules.common.ui.adapters.delegates.CalendarSectionAdapterDelegate
import ru.pelrorex.modules.common.ui.adapters.diffutil.CalendarDiffUtilItemCallback
import ru.pelrorex.modules.common.ui.adapters.holders.CalendarMatchViewHolder
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class CalendarAdapter(callback: Callback) :
        AsyncListDifferDelegationAdapter<Item>(CalendarDiffUtilItemCallback(), AdapterDelegatesManager()) {

    /**
     * Match row clicks go to the view holder callback, while the zero-data action is supplied as a
     * function.
     */
    interface Callback : CalendarMatchViewHolder.Callback {
        fun onZeroDataActionClick(): () -> Unit
    }

    init {
        delegatesManager.apply {
            addDelegate(CalendarSectionAdapterDelegate.VIEW_TYPE, CalendarSectionAdapterDelegate())
            addDelegate(CalendarMatchAdapterDelegate.VIEW_TYPE, CalendarMatchAdapterDelegate(callback))
            // onZeroDataActionClick is called once here and its returned lambda is kept, so later
            // changes in the callback are not picked up.
            addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
        }
    }
}

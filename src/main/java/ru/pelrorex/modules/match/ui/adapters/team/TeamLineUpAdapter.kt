/*
 * Builds the list adapter for a team line-up screen, which shows players, trainers, section rows
 * and a header from one list of Item. Each new list is diffed off the main thread with
 * TeamLineUpDiffUtilItemCallback, and each row is created and bound by the delegate registered for
 * its view type.
 */
package ru.pelrorex.modules.match.ui.adapters.team

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.HeaderAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.PlayerAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.SectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.TrainerAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.diffutil.TeamLineUpDiffUtilItemCallback
import ru.pelrorex.modules.match.ui.adapters.holders.teamlineup.PlayerViewHolder
import ru.pelrorex.modules.match.ui.adapters.holders.teamlineup.TrainerViewHolder

class TeamLineUpAdapter(callback: Callback) : AsyncListDifferDelegationAdapter<Item>(TeamLineUpDiffUtilItemCallback(), AdapterDelegatesManager<List<Item>>()) {
    /**
     * One object serves both player and trainer rows, so the same callback instance is passed to
     * both of those delegates below.
     */
    interface Callback : PlayerViewHolder.Callback, TrainerViewHolder.Callback

    init {
        delegatesManager.addDelegate(PlayerAdapterDelegate.VIEW_TYPE, PlayerAdapterDelegate(callback))
        delegatesManager.addDelegate(TrainerAdapterDelegate.VIEW_TYPE, TrainerAdapterDelegate(callback))
        delegatesManager.addDelegate(SectionAdapterDelegate.VIEW_TYPE, SectionAdapterDelegate())
        delegatesManager.addDelegate(HeaderAdapterDelegate.VIEW_TYPE, HeaderAdapterDelegate())
    }
}

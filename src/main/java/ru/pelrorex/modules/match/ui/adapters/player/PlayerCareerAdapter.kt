/*
 * Builds the list adapter for a player's career screen. It combines an async differ with delegates
 * that each draw one kind of row: per-sport sections and items, a legend and an empty-state row.
 * PlayerCareerDiffUtilCallback compares items off the main thread, and the delegate manager picks
 * a delegate for each item. One Callback object goes to all three item delegates and also supplies
 * the empty-state action.
 */
package ru.pelrorex.modules.match.ui.adapters.player

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.PlayerLegendItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.BasketballCareerItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.BasketballCareerSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.FootballCareerItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.FootballCareerSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.HockeyCareerItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.HockeyCareerSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.diffutil.PlayerCareerDiffUtilCallback
import ru.pelrorex.modules.match.ui.adapters.holders.player.career.BasketballCareerItemHolder
import ru.pelrorex.modules.match.ui.adapters.holders.player.career.FootballCareerItemHolder
import ru.pelrorex.modules.match.ui.adapters.holders.player.career.HockeyCareerItemHolder

class PlayerCareerAdapter(
        callback: Callback
) : AsyncListDifferDelegationAdapter<Item>(
        PlayerCareerDiffUtilCallback(),
        AdapterDelegatesManager<List<Item>>()
        .addDelegate(HockeyCareerSectionAdapterDelegate.VIEW_TYPE, HockeyCareerSectionAdapterDelegate())
        .addDelegate(FootballCareerSectionAdapterDelegate.VIEW_TYPE, FootballCareerSectionAdapterDelegate())
        .addDelegate(BasketballCareerSectionAdapterDelegate.VIEW_TYPE, BasketballCareerSectionAdapterDelegate())
        .addDelegate(HockeyCareerItemAdapterDelegate.VIEW_TYPE, HockeyCareerItemAdapterDelegate(callback))
        .addDelegate(FootballCareerItemAdapterDelegate.VIEW_TYPE, FootballCareerItemAdapterDelegate(callback))
        .addDelegate(BasketballCareerItemAdapterDelegate.VIEW_TYPE, BasketballCareerItemAdapterDelegate(callback))
        .addDelegate(PlayerLegendItemAdapterDelegate.VIEW_TYPE, PlayerLegendItemAdapterDelegate())
        .addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
) {
    interface Callback : HockeyCareerItemHolder.Callback, FootballCareerItemHolder.Callback, BasketballCareerItemHolder.Callback {
        fun onZeroDataActionClick(): () -> Unit
    }
}

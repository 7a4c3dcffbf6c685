/*
 * Builds the list adapter for a player's statistics screen in the same form as the career adapter.
 * It pairs PlayerStatDiffUtilCallback with delegates for hockey, football and basketball sections
 * and rows, a legend and an empty-state row. New lists are compared in the background, and only
 * the changed rows are updated. The Callback extends the three stat holder callbacks, so one
 * implementation serves every sport's rows.
 */
package ru.pelrorex.modules.match.ui.adapters.player

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.PlayerLegendItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.BasketballStatsItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.BasketballStatsSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.FootballStatsItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.FootballStatsSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.HockeyStatsItemAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.HockeyStatsSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.diffutil.PlayerStatDiffUtilCallback
import ru.pelrorex.modules.match.ui.adapters.holders.player.stats.BasketballStatsItemHolder
import ru.pelrorex.modules.match.ui.adapters.holders.player.stats.FootballStatsItemHolder
import ru.pelrorex.modules.match.ui.adapters.holders.player.stats.HockeyStatsItemHolder

class PlayerStatAdapter(
        callback: Callback
) : AsyncListDifferDelegationAdapter<Item>(
        PlayerStatDiffUtilCallback(),
        AdapterDelegatesManager<List<Item>>()
        .addDelegate(HockeyStatsSectionAdapterDelegate.VIEW_TYPE, HockeyStatsSectionAdapterDelegate())
        .addDelegate(FootballStatsSectionAdapterDelegate.VIEW_TYPE, FootballStatsSectionAdapterDelegate())
        .addDelegate(BasketballStatsSectionAdapterDelegate.VIEW_TYPE, BasketballStatsSectionAdapterDelegate())
        .addDelegate(PlayerLegendItemAdapterDelegate.VIEW_TYPE, PlayerLegendItemAdapterDelegate())
        .addDelegate(HockeyStatsItemAdapterDelegate.VIEW_TYPE, HockeyStatsItemAdapterDelegate(callback))
        .addDelegate(FootballStatsItemAdapterDelegate.VIEW_TYPE, FootballStatsItemAdapterDelegate(callback))
        .addDelegate(BasketballStatsItemAdapterDelegate.VIEW_TYPE, BasketballStatsItemAdapterDelegate(callback))
        .addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
) {
    interface Callback : HockeyStatsItemHolder.Callback, FootballStatsItemHolder.Callback, BasketballStatsItemHolder.Callback {
        fun onZeroDataActionClick(): () -> Unit
    }
}

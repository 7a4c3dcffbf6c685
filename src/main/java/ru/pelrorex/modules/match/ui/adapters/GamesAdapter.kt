/*
 * Shows a mixed list of tournament, match, divider and banner items in a RecyclerView. setItems
 * diffs the old list against the new one with GamesDiffUtilCallback and dispatches fine-grained
 * updates, and onCreateViewHolder maps each view type to its holder class. Tournament holders
 * share one SharedInfo and all match holders share another, both created once from the
 * construction context, so per-view setup is not repeated.
 */
package ru.pelrorex.modules.match.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.ui.callbacks.LinkCallback
import ru.pelrorex.modules.core.ui.callbacks.LoadImageCallback
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.holders.DividerViewHolder
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.match.legacy.ui.adapters.base.CustomItemAdapter
import ru.pelrorex.modules.match.legacy.ui.holders.BaseMatchViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.HeadMatchViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.MatchBettingViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.MatchOfDayViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.TournamentViewHolder
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import ru.pelrorex.modules.match.legacy.ui.items.center.MatchOfDayItem
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback
import ru.pelrorex.modules.match.ui.adapters.diffutil.GamesDiffUtilCallback

/**
 * game is like match, tournament, etc
 */
class GamesAdapter(
    context: Context,
    private val showAdHolder: ShowAdHolder,
    private val functionsConfig: FunctionsConfig,
    private val appConfig: ApplicationConfig,
    private val loadImageCallback: LoadImageCallback,
    private val callback: MatchItemCallback,
    private val linkCallback: LinkCallback
) : RecyclerView.Adapter<BaseItemHolder<*>>(), CustomItemAdapter<Item> {

    private val tournamentSharedInfo = TournamentViewHolder.SharedInfo(context)
    private val matchSharedInfo = BaseMatchViewHolder.SharedInfo(context)

    /**
     * Starting empty means the first setItems diff reports every new item as an insertion.
     */
    private var items = emptyList<Item>()

    init {
        // With stable ids off, RecyclerView tracks items through the DiffUtil updates rather than
        // through getItemId.
        setHasStableIds(false)
    }

    fun setItems(items: List<Item>) {
        // The diff runs before the field is replaced and is dispatched after it, so the adapter
        // already reports the new list when RecyclerView reacts to the update callbacks.
        val diffResult = DiffUtil.calculateDiff(GamesDiffUtilCallback(this.items, items))
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only negative positions are mapped to null, for example RecyclerView.NO_POSITION (-1); a
     * position at or past the list size still reaches the list lookup.
     */
    override fun getItem(position: Int): Item? = when {
        position >= 0 -> items[position]
        else -> null
    }

    override fun getItemViewType(position: Int): Int =
        items[position].viewType

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // view types are layout resource ids
        val view = inflater.inflate(viewType, parent, false)

        // An unknown view type throws IllegalStateException after the layout has been inflated, so
        // every item viewType needs both a layout resource and a branch here.
        return when (viewType) {

            TournamentItem.VIEW_TYPE -> TournamentViewHolder(view, tournamentSharedInfo, callback)

            // Only the match-of-day and betting holders get the ad holder, app config and
            // bookmaker redirect setting; the head and plain match holders get just the shared
            // info and callback.
            MatchOfDayItem.VIEW_TYPE -> MatchOfDayViewHolder(
                view, showAdHolder, appConfig,
                functionsConfig.bookmakerUrlRedirect,
                loadImageCallback, callback, linkCallback
            )

            MatchItem.VIEW_TYPE_MATCH_BETTING -> MatchBettingViewHolder(
                view, showAdHolder, appConfig,
                matchSharedInfo, functionsConfig.bookmakerUrlRedirect, callback, linkCallback
            )

            MatchItem.VIEW_TYPE_HEAD -> HeadMatchViewHolder(view, matchSharedInfo, callback)

            MatchItem.VIEW_TYPE_MATCH -> MatchViewHolder(view, matchSharedInfo, callback)

            DividerItem.VIEW_TYPE -> DividerViewHolder(view)

            DfpBannerItem.VIEW_TYPE -> BannerAdHolder(view)

            else -> throw IllegalStateException("Unexpected viewType (= $viewType)")
        }
    }

    /**
     * The unchecked cast lets any Item be bound; it relies on the holder having been created for
     * this same item's view type.
     */
    override fun onBindViewHolder(holder: BaseItemHolder<*>, position: Int) {
        val item = items[position]
        //noinspection unchecked
        (holder as BaseItemHolder<Item>).apply {
            bindData(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

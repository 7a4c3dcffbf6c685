/*
 * Builds the rows of a match line-up list in a RecyclerView, where each view type is also the
 * layout to inflate. onCreateViewHolder turns a view type into a holder, and onBindViewHolder
 * switches on the item's view type and casts both holder and item. So the same view type must
 * always reach both methods with matching holder and item classes, or the casts fail. Player and
 * team holders report through the single Callback. Any view type the adapter does not know is
 * inflated as a plain holder, and the callback fills it in.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.match

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.adapters.base.TableAdapter
import ru.pelrorex.modules.match.legacy.ui.holders.LegendViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.MatchSetUpTeamViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.PlayerViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.PlayerViewHolderBase
import ru.pelrorex.modules.match.legacy.ui.holders.SectionViewHolder
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpPlayerItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpSectionItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpTeamItem
import ru.pelrorex.modules.match.legacy.ui.items.table.TableSectionItem
import ru.pelrorex.modules.match.legacy.ui.view.assist.SectionStyle

/**
 * Adapter for line-up rows. It takes the Context only to build the header section style and the
 * inflater, and keeps neither.
 */
class MatchLineUpAdapter(
    ctx: Context,
    private val callback: Callback

) : TableAdapter() {

    /**
     * Built once and shared by every section holder this adapter creates.
     */
    private val headerSectionStyle: SectionStyle = SectionStyle.buildHeaderSectionStyle(ctx)
    private val inflater: LayoutInflater = LayoutInflater.from(ctx)

    init {

        // Turns stable ids off, so RecyclerView does not use item ids to match rows across
        // changes.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View types are layout resource ids
        val itemView: View = inflater.inflate(viewType, parent, false)

        // The four player view types share one holder class. The same holds for the four section
        // view types.
        return when (viewType) {
            MatchLineUpPlayerItem.VIEW_TYPE_FOOTBALL,
            MatchLineUpPlayerItem.VIEW_TYPE_HOCKEY_GOALKEEPER,
            MatchLineUpPlayerItem.VIEW_TYPE_HOCKEY_PLAYER,
            MatchLineUpPlayerItem.VIEW_TYPE_BASKETBALL_PLAYER -> PlayerViewHolder(itemView, callback)

            MatchLineUpSectionItem.VIEW_TYPE_FOOTBALL,
            MatchLineUpSectionItem.VIEW_TYPE_HOCKEY_GOALKEEPER,
            MatchLineUpSectionItem.VIEW_TYPE_HOCKEY_PLAYER,
            MatchLineUpSectionItem.VIEW_TYPE_BASKETBALL_PLAYER -> SectionViewHolder(itemView).apply { apply(headerSectionStyle) }

            MatchLineUpTeamItem.VIEW_TYPE -> MatchSetUpTeamViewHolder(itemView, callback)

            LegacyLegendItem.VIEW_TYPE -> LegendViewHolder(itemView)

            // Layouts not listed here still get a holder, so inflating an unknown view type does
            // not fail here. Binding it is left to callback.bindHeader.
            DfpBannerItem.VIEW_TYPE -> BannerAdHolder(itemView)

            else -> SimpleViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Item = getItem(position)

        // The branches here mirror onCreateViewHolder. Each cast assumes the holder was created
        // for this same view type.
        when (item.viewType) {
            MatchLineUpPlayerItem.VIEW_TYPE_FOOTBALL,
            MatchLineUpPlayerItem.VIEW_TYPE_HOCKEY_GOALKEEPER,
            MatchLineUpPlayerItem.VIEW_TYPE_HOCKEY_PLAYER,
            MatchLineUpPlayerItem.VIEW_TYPE_BASKETBALL_PLAYER ->
                bind(holder as PlayerViewHolder, item as MatchLineUpPlayerItem)

            MatchLineUpSectionItem.VIEW_TYPE_FOOTBALL,
            MatchLineUpSectionItem.VIEW_TYPE_HOCKEY_GOALKEEPER,
            MatchLineUpSectionItem.VIEW_TYPE_HOCKEY_PLAYER,
            MatchLineUpSectionItem.VIEW_TYPE_BASKETBALL_PLAYER ->
                bind(holder as SectionViewHolder, item as TableSectionItem)

            MatchLineUpTeamItem.VIEW_TYPE ->
                bind(holder as MatchSetUpTeamViewHolder, item as MatchLineUpTeamItem)

            LegacyLegendItem.VIEW_TYPE ->
                bind(holder as LegendViewHolder, item)

            DfpBannerItem.VIEW_TYPE -> (holder as BannerAdHolder).bindData(item as DfpBannerItem)

            else -> callback.bindHeader(holder.itemView, item.viewType)
        }
    }

    /**
     * Binds the player data, then sets the row background. Odd rows get one drawable, and all
     * others get the list selector.
     */
    private fun bind(holder: PlayerViewHolder, item: MatchLineUpPlayerItem) {

        holder.bind(item)

        // Both branches set a background, so a recycled view never keeps the background of the row
        // it showed before.
        if (item.isOdd) {
            holder.itemView.setBackgroundResource(R.drawable.bg_item_player_odd)

        } else {
            holder.itemView.setBackgroundResource(R.drawable.item_list_selector)
        }

    }

    private fun bind(holder: MatchSetUpTeamViewHolder, item: MatchLineUpTeamItem) {
        holder.bind(item)
    }


    /**
     * Merges the player holder and team holder callbacks with header binding, so one object serves
     * every row type.
     */
    interface Callback : PlayerViewHolderBase.Callback, MatchSetUpTeamViewHolder.Callback {
        fun bindHeader(view: View, viewType: Int)
    }

}

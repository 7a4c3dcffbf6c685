/*
 * Feeds a RecyclerView with team rows, tournament lines, legends, section headers and banner ads,
 * and picks a holder for each item type. Each item's view type is also the layout resource that
 * gets inflated, so creating and binding a view both use the same number. Team rows are bound with
 * the home and guest ids from setHighlightTeams, so that call should come before the rows are
 * bound. View types the adapter does not know get a plain holder when created and are passed to
 * the callback's bindHeader when bound.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.tournament

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.adapters.base.TableAdapter
import ru.pelrorex.modules.match.legacy.ui.holders.LegendViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.SectionViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.table.TournamentTeamRow
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchTournamentItem
import ru.pelrorex.modules.match.legacy.ui.items.table.TournamentHeaderItem
import ru.pelrorex.modules.match.legacy.ui.items.table.TournamentTeamItem
import ru.pelrorex.modules.utils.ui.Views

class LegacyTournamentTableAdapter(
    private val callback: Callback,
    private val imageLoader: ImageLoader,
    lifecycle: Lifecycle
) : TableAdapter() {

    /**
     * Both ids start at 0 and keep that value until setHighlightTeams runs; every team row bind
     * receives them.
     */
    private var homeTeamId: Long = 0
    private var guestTeamId: Long = 0

    init {
        setHasStableIds(false)
    }

    /**
     * This only stores the ids and calls no notify method, so rows that are already bound keep
     * their look until they are bound again.
     */
    fun setHighlightTeams(homeTeamId: Long, guestTeamId: Long) {
        this.homeTeamId = homeTeamId
        this.guestTeamId = guestTeamId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is passed to inflate as a layout resource id, so every view type an item
        // reports must be a valid layout.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            TournamentTeamItem.VIEW_TYPE -> TournamentTeamRow(view, this.callback, imageLoader)
            MatchTournamentItem.VIEW_TYPE -> TournamentViewHolder(view)
            LegacyLegendItem.VIEW_TYPE -> LegendViewHolder(view)
            TournamentHeaderItem.VIEW_TYPE -> SectionViewHolder(view)
            DfpBannerItem.VIEW_TYPE -> BannerAdHolder(view)
            else -> SimpleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Item = getItem(position)
        val viewType = item.viewType

        // Each branch casts the holder to the type that onCreateViewHolder made for the same view
        // type, so the item and the holder must agree or the cast throws. Any other view type is
        // passed, with the item view, to callback.bindHeader.
        when {
            viewType == TournamentTeamItem.VIEW_TYPE -> {
                val row = holder as TournamentTeamRow
                bind(row, item as TournamentTeamItem)
            }
            viewType == TournamentHeaderItem.VIEW_TYPE -> {
                val sectionHolder = holder as SectionViewHolder
                bind(sectionHolder, item as TournamentHeaderItem)
            }
            viewType == MatchTournamentItem.VIEW_TYPE -> {
                val tournamentViewHolder = holder as TournamentViewHolder
                bind(tournamentViewHolder, item as MatchTournamentItem)
            }
            viewType == LegacyLegendItem.VIEW_TYPE -> {
                val legendHolder = holder as LegendViewHolder
                bind(legendHolder, item)
            }
            viewType == DfpBannerItem.VIEW_TYPE -> {
                val bannerAdHolder = holder as BannerAdHolder
                bannerAdHolder.bindData(item as DfpBannerItem)
            }
            else -> callback.bindHeader(holder.itemView, viewType)
        }
    }

    private fun bind(row: TournamentTeamRow, item: TournamentTeamItem) {
        row.bind(item, homeTeamId, guestTeamId)
    }

    /**
     * The logo is loaded through the image loader into the holder's icon view, and the name is set
     * directly.
     */
    private fun bind(holder: TournamentViewHolder, item: MatchTournamentItem) {
        val logoUrl = item.logoUrl
        imageLoader.loadTournamentLogo(logoUrl, holder.logoImage)
        holder.nameText.text = item.name
    }

    /**
     * One callback object serves team rows, which receive it as their TournamentTeamRow.Callback,
     * and also handles unknown view types through bindHeader.
     */
    interface Callback : TournamentTeamRow.Callback {

        fun bindHeader(view: View, viewType: Int)
    }

    private class TournamentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val logoImage: ImageView = Views.find(itemView, R.id.match_tournament_icon)
        internal val nameText: TextView = Views.find(itemView, R.id.match_tournament_name)
    }
}

/*
 * Adapts a list of head-to-head items, such as team pairs, win/draw statistics, a progress row and
 * banner ads, on top of CalendarAdapter. The base hands in an already built view and the item to
 * bind, and this class only maps view types to holders and fills them. Any view type not listed
 * throws IllegalArgumentException in both creation and binding. A tap on a team is traced back to
 * the bound item and reported by its tagId through Callback.onTeamClick.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.match

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.adapters.CalendarAdapter
import ru.pelrorex.modules.match.legacy.ui.items.ProgressItem
import ru.pelrorex.modules.match.legacy.ui.items.match.TeamsItem
import ru.pelrorex.modules.match.legacy.ui.items.match.TeamsStatItem
import ru.pelrorex.modules.match.legacy.ui.view.NewTeamView
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchResultView
import ru.pelrorex.modules.utils.ui.Views

class TeamsMatchesAdapter(
    context: Context,
    private val callback: TeamsMatchesAdapter.Callback,
    private val imageLoader: ImageLoader,
    lifecycle: Lifecycle

) : CalendarAdapter(context, callback) {

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Uses a when with no subject and equality checks. Order does not matter, because each
            // branch compares against a different constant.
            viewType == TeamsItem.VIEW_TYPE -> TeamsViewHolder(view, callback, imageLoader)
            viewType == TeamsStatItem.VIEW_TYPE -> TeamsStatViewHolder(view)
            viewType == ProgressItem.VIEW_TYPE -> SimpleViewHolder(view)
            viewType == DfpBannerItem.VIEW_TYPE -> BannerAdHolder(view)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item) {
        val viewType = item.viewType
        when {
            viewType == TeamsItem.VIEW_TYPE -> (holder as TeamsViewHolder).bind(item as TeamsItem)

            // Shows the three counts and highlights the side with more wins. For example, 5 vs 3
            // gives a difference of 2, so firstTeamWinsView is selected. With 2 vs 4,
            // secondTeamWinsView is selected. With equal wins, neither side is selected.
            viewType == TeamsStatItem.VIEW_TYPE -> {
                val statHolder = holder as TeamsStatViewHolder
                item as TeamsStatItem
                statHolder.firstTeamWinsView.setValue(item.firstTeamWins)
                statHolder.secondTeamWinsView.setValue(item.secondTeamWins)
                statHolder.drawsView.setValue(item.draws)
                val winsDifference = item.firstTeamWins - item.secondTeamWins
                if (winsDifference > 0) {
                    statHolder.firstTeamWinsView.setSelected(true)
                } else if (winsDifference < 0) {
                    statHolder.secondTeamWinsView.setSelected(true)
                }

                statHolder.firstMatchTimeView.text = item.firstMatchTime
            }

            // The progress row has no data to bind.
            viewType == ProgressItem.VIEW_TYPE -> {}

            viewType == DfpBannerItem.VIEW_TYPE -> (holder as BannerAdHolder).bindData(item as DfpBannerItem)

            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    /**
     * Adds team taps on top of the calendar callbacks, so one object can be passed both to the
     * base adapter and to TeamsViewHolder.
     */
    interface Callback : CalendarAdapter.Callback {
        fun onTeamClick(tagId: Long)
    }

    /**
     * Both team views share this holder as their click listener. The holder keeps the last bound
     * item so that a click can be mapped back to a team.
     */
    private class TeamsViewHolder(
        view: View,
        private val callback: Callback,
        loader: ImageLoader
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val homeTeam: NewTeamView
        private val guestTeam: NewTeamView

        private var item: TeamsItem? = null

        init {
            homeTeam = Views.find(view, R.id.home_team)
            guestTeam = Views.find(view, R.id.guest_team)
            // The image loader is set once per holder here, not on each bind.
            homeTeam.setImageLoader(loader)
            guestTeam.setImageLoader(loader)

            homeTeam.setOnClickListener(this)
            guestTeam.setOnClickListener(this)
        }

        internal fun bind(item: TeamsItem) {
            // Stored for onClick. A click that arrives before any bind throws on item!!.
            this.item = item

            homeTeam.scatter(item.homeTeam, true, false, false)
            guestTeam.scatter(item.guestTeam, true, false, false)
        }

        override fun onClick(view: View) {
            // Uses an identity check. Any view other than the home team view counts as the guest
            // team.
            val team = if (view === this.homeTeam) item!!.homeTeam else item!!.guestTeam

            callback.onTeamClick(team.tagId)
        }
    }

    /**
     * Looks up its views once, when the holder is created. The titles never depend on the item, so
     * they are set in init, and only the values change on bind.
     */
    private class TeamsStatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val firstTeamWinsView: MatchResultView = Views.find(view, R.id.matches_stat_first_team_wins)
        val secondTeamWinsView: MatchResultView = Views.find(view, R.id.matches_stat_second_team_wins)
        val drawsView: MatchResultView = Views.find(view, R.id.matches_stat_draws)
        val firstMatchTimeView: TextView = Views.find(view, R.id.matches_stat_first_match_time)

        init {
            firstTeamWinsView.setTitle(R.string.wins)
            secondTeamWinsView.setTitle(R.string.wins)
            drawsView.setTitle(R.string.draws)
        }
    }
}

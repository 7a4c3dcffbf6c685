/*
 * Binds one calendar match row: name, time and status text first, then the medal and winner
 * section, both driven by whether MatchStatus reports the match state as ended. Logo loading goes
 * through a Callback supplied by the host, so the holder holds no image loader itself. Rows are
 * recycled, so each branch sets visibility explicitly for every view it touches. Without that, a
 * row that earlier showed an ended match would keep its team and flag views when rebound to a
 * pending one.
 */
package ru.pelrorex.modules.common.ui.adapters.holders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.ItemAutoBiathlonCalendarMatchBinding
import ru.pelrorex.modules.common.api.MatchStatus
import ru.pelrorex.modules.common.ui.items.CalendarMatchItem
import ru.pelrorex.modules.core.util.HolderExtensions

class CalendarMatchViewHolder(
    private val binding: ItemAutoBiathlonCalendarMatchBinding,
    private val callback: Callback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CalendarMatchItem) {
        binding.matchName.text = item.matchName
        binding.matchTime.text = item.matchTime
        binding.matchStatusName.text = item.statusName

        setMatchStatusInfo(item)
        setWinnerInfo(item)
    }

    private fun setMatchStatusInfo(item: CalendarMatchItem) {
        // INVISIBLE keeps the medal's layout space when hidden, unlike the GONE used for the other
        // views in this holder.
        if (MatchStatus.isEnded(item.state)) {
            binding.winMedal.visibility = View.VISIBLE
        } else {
            binding.winMedal.visibility = View.INVISIBLE
        }
    }

    private fun setWinnerInfo(item: CalendarMatchItem) {
        // Ended matches fill the team and flag sections from the item, which may still hide them
        // when their data is empty.
        if (MatchStatus.isEnded(item.state)) {
            setTeamInfo(item)
            setWinnerFlagInfo(item)

            binding.winnerName.text = item.winnerName
            // isRelay is passed through so the host can pick a different logo loader for relay
            // events.
            callback.loadImageLogo(item.winnerLogo, binding.winnerLogo, item.isRelay)
        } else {
            // For an unfinished match the winner shows the not_determined string, and team and
            // flag views are hidden here because setTeamInfo and setWinnerFlagInfo are not called
            // in this branch.
            binding.winnerName.text = itemView.context.getString(R.string.not_determined)
            binding.teamLogo.visibility = View.GONE
            binding.teamName.visibility = View.GONE
            binding.winnerFlagName.visibility = View.GONE
            binding.winnerFlag.visibility = View.GONE
            callback.loadImageLogo(item.winnerLogo, binding.winnerLogo, item.isRelay)
        }
    }

    private fun setTeamInfo(item: CalendarMatchItem) {
        // The check is on teamName; an empty name hides the team logo too, even if teamLogo is
        // set.
        if (item.teamName.isEmpty()) {
            binding.teamLogo.visibility = View.GONE
            binding.teamName.visibility = View.GONE
        } else {
            binding.teamLogo.visibility = View.VISIBLE
            binding.teamName.visibility = View.VISIBLE
            binding.teamName.text = item.teamName
            callback.loadImageLogo(item.teamLogo, binding.teamLogo)
        }
    }

    private fun setWinnerFlagInfo(item: CalendarMatchItem) {
        // flagName has no emptiness check of its own; it is shown whenever there is at least one
        // flag id.
        if (item.flagIds.isEmpty()) {
            binding.winnerFlagName.visibility = View.GONE
            binding.winnerFlag.visibility = View.GONE
        } else {
            binding.winnerFlagName.visibility = View.VISIBLE
            binding.winnerFlagName.text = item.flagName

            binding.winnerFlag.visibility = View.VISIBLE
            HolderExtensions.bindFlags(binding.winnerFlag, item.flagIds)
        }
    }

    interface Callback {
        /**
         * isRelay defaults to false, so the team logo call in setTeamInfo uses the non-relay path.
         */
        fun loadImageLogo(url: String, view: ImageView, isRelay: Boolean = false)
    }
}

/*
 * Draws one match row of the tournament calendar: the name and info text, the score with a
 * background chosen by result, both team logos, and, for matches not yet started, a subscribe
 * toggle and a calendar toggle. bind does a full draw. update takes the payload strings from the
 * calendar diff callback and redraws only the affected icon, with a shrink-and-grow animation.
 * Logo loading, taps and toggles are passed to Callback. The holder only hands over the item, its
 * id or its adapter position. Views are looked up once per holder and reused on every rebind.
 */
package ru.pelrorex.modules.match.ui.adapters.holders

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.calendar.CalendarEvent
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.MatchStatus
import ru.pelrorex.modules.match.ui.items.calendar.CalendarMatchItem
import ru.pelrorex.modules.utils.ui.animation.AnimUtils
import timber.log.Timber

class CalendarMatchHolder(itemView: View, private val callback: Callback) : RecyclerView.ViewHolder(itemView) {

    private val matchName: TextView = itemView.findViewById(R.id.matchName)
    private val matchInfo: TextView = itemView.findViewById(R.id.matchInfo)
    private val homeTeamLogo: ImageView = itemView.findViewById(R.id.homeTeamLogo)
    private val guestTeamLogo: ImageView = itemView.findViewById(R.id.guestTeamLogo)
    private val subscribeIcon: ImageView = itemView.findViewById(R.id.subscribeIcon)
    private val subscribeArea: View = itemView.findViewById(R.id.matchSubscribeArea)
    private val calendarIcon: ImageView = itemView.findViewById(R.id.calendarIcon)
    private val calendarArea: View = itemView.findViewById(R.id.matchCalendarArea)
    private val score: TextView = itemView.findViewById(R.id.score)
    /**
     * Resolved once per holder with the current theme. It is the tint for both active icons.
     */
    private val favActiveColor: Int =
        ResourcesCompat.getColor(itemView.context.resources, R.color.star_yellow, itemView.context.theme)

    fun bind(item: CalendarMatchItem) {
        setMatchNameAndInfo(item)
        setCalendarInfo(item)
        setSubscribeInfo(item)
        setResultsInfo(item)

        callback.loadTeamLogo(item.homeTeamLogo, homeTeamLogo)
        callback.loadTeamLogo(item.guestTeamLogo, guestTeamLogo)
        // The listener is replaced on every bind, so a recycled holder reports the id of its
        // current item.
        itemView.setOnClickListener {
            callback.handleTap(item.id)
        }
    }

    /**
     * Each payload is applied in order. Unknown strings are only logged, and an empty list draws
     * nothing, so a full redraw needs bind.
     */
    fun update(item: CalendarMatchItem, payloads: List<String>) {
        payloads.forEach { payload ->
            when(payload) {
                PAYLOAD_SUBSCRIBE_CHANGED -> {
                    setSubscribeInfo(item, withAnimation = true)
                }
                PAYLOAD_CALENDAR_CHANGED -> {
                    setCalendarInfo(item, withAnimation = true)
                }
                else -> {
                    Timber.w("Unknown payload: $payload")
                }
            }
        }
    }

    private fun setResultsInfo(item: CalendarMatchItem) {
        // Before the start the score sits on a transparent background. After the start the
        // background shows the result.
        if (!MatchStatus.isStarted(item.state)) {
            showFixture(item)
        } else {
            showResults(item)
        }
    }

    private fun showFixture(item: CalendarMatchItem) {
        score.text = item.score
        score.setBackgroundResource(R.color.transparent)
    }

    @SuppressLint("SetTextI18n")
    private fun showResults(item: CalendarMatchItem) {
        score.text = item.score
        // Only "win", "draw" and "lose" pick a colored background. Any other value gets the
        // neutral bg_score.
        val backgroundRes = when (item.result) {
            "win" -> R.drawable.bg_score_win
            "draw" -> R.drawable.bg_score_draw
            "lose" -> R.drawable.bg_score_lose
            else -> R.drawable.bg_score
        }
        score.setBackgroundResource(backgroundRes)
    }

    @SuppressLint("SetTextI18n")
    private fun setMatchNameAndInfo(item: CalendarMatchItem) {
        matchName.text = item.matchName
        // For example, matchInfo "Round 5" with tournamentName "Cup" shows "Round 5 - Cup". With
        // showTournament false or an empty name, only "Round 5" is shown.
        if (item.showTournament && item.tournamentName.isNotEmpty()) {
            matchInfo.text = item.matchInfo + " - " + item.tournamentName
        } else {
            matchInfo.text = item.matchInfo
        }
    }

    private fun setCalendarInfo(item: CalendarMatchItem, withAnimation: Boolean = false) {
        // Once the match has started, both toggles are hidden with GONE, and no click listener is
        // set.
        if (!MatchStatus.isStarted(item.state)) {
            calendarArea.visibility = View.VISIBLE

            colorCalendarIcon(item.isInCalendar, withAnimation)

            // adapterPosition is read at click time, so it reflects moves made since bind. It can
            // be RecyclerView.NO_POSITION while the holder is being removed. The item is the one
            // from the latest bind or update. It is passed as a CalendarEvent, which
            // CalendarMatchItem therefore implements.
            calendarArea.setOnClickListener { callback.toggleCalendarEvent(item, adapterPosition) }
        } else {
            calendarArea.visibility = View.GONE
        }
    }

    private fun colorCalendarIcon(
        active: Boolean,
        withAnimation: Boolean
    ) {
        // The four branches cover every combination of the two flags. The animated ones shrink the
        // icon, swap the tint in the end action, and then grow the icon back.
        when {
            active and withAnimation -> {
                AnimUtils.minimizeAnimation(calendarIcon)
                    .withEndAction {
                        // With SRC_IN the icon's pixels take the tint color while its transparency
                        // stays the same.
                        calendarIcon.setColorFilter(favActiveColor, PorterDuff.Mode.SRC_IN)
                        AnimUtils.maximizeAnimation(calendarIcon).start()
                    }.start()
            }
            !withAnimation and active -> {
                calendarIcon.setColorFilter(favActiveColor, PorterDuff.Mode.SRC_IN)
            }
            !active and withAnimation -> {
                AnimUtils.minimizeAnimation(calendarIcon)
                    .withEndAction {
                        calendarIcon.clearColorFilter()
                        AnimUtils.maximizeAnimation(calendarIcon).start()
                    }.start()
            }
            !active and !withAnimation -> {
                calendarIcon.clearColorFilter()
            }
        }
    }

    private fun setSubscribeInfo(item: CalendarMatchItem, withAnimation: Boolean = false) {
        if (!MatchStatus.isStarted(item.state)) {
            subscribeArea.visibility = View.VISIBLE

            colorSubscribeIcon(item.isFav, withAnimation)

            subscribeArea.setOnClickListener { callback.toggleFavourite(item, adapterPosition) }
        } else {
            subscribeArea.visibility = View.GONE
        }
    }

    private fun colorSubscribeIcon(
        active: Boolean,
        withAnimation: Boolean
    ) {
        when {
            active and withAnimation -> {
                // Same four cases as the calendar icon, but the tint change is handed to
                // AnimUtils.minimizeMaximize as a block.
                AnimUtils.minimizeMaximize(subscribeIcon) {
                    subscribeIcon.setColorFilter(favActiveColor, PorterDuff.Mode.SRC_IN)
                }
            }
            !withAnimation and active -> {
                subscribeIcon.setColorFilter(favActiveColor, PorterDuff.Mode.SRC_IN)
            }
            !active and withAnimation -> {
                AnimUtils.minimizeMaximize(subscribeIcon) {
                    subscribeIcon.clearColorFilter()
                }
            }
            !active and !withAnimation -> {
                subscribeIcon.clearColorFilter()
            }
        }
    }

    companion object {
        /**
         * These values must equal the strings returned by
         * TournamentCalendarDiffutilCallback.getChangePayload, or update only logs them.
         */
        private const val PAYLOAD_SUBSCRIBE_CHANGED = "subscribe_change"
        private const val PAYLOAD_CALENDAR_CHANGED = "calendar_change"
    }

    /**
     * The toggle methods receive the item as last bound and the adapter position at click time.
     */
    interface Callback {
        fun loadTeamLogo(url: String, imageView: ImageView)
        fun handleTap(matchId: Long)
        fun toggleFavourite(item: CalendarMatchItem, position: Int)
        fun toggleCalendarEvent(event: CalendarEvent, position: Int)
    }
}

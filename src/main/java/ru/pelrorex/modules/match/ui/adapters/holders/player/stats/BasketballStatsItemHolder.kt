/*
 * Shows one match of a basketball player's season in a list row: bind writes the date and match
 * lines, fills four stat columns through setStat and sets a click listener that passes the item's
 * id to the callback. The views and the grey used for zeros are resolved once when the holder is
 * built.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.player.stats

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.stats.BasketballStatsItem

/**
 * A match of a basketball player's season: its date, both teams with the score, and his numbers in
 * it. Every column shows in both orientations. A tap opens the match.
 */
class BasketballStatsItemHolder(itemView: View, private val callback: Callback) : RecyclerView.ViewHolder(itemView) {
    private val matchDate: TextView = itemView.findViewById(R.id.matchDate)!!
    private val matchInfo: TextView = itemView.findViewById(R.id.matchInfo)!!
    private val column0: TextView = itemView.findViewById(R.id.column0)!!
    private val column1: TextView = itemView.findViewById(R.id.column1)!!
    private val column2: TextView = itemView.findViewById(R.id.column2)!!
    private val column3: TextView = itemView.findViewById(R.id.column3)!!

    /**
     * Resolved once per holder and used for every stat of zero or below.
     */
    private val zeroColor = ContextCompat.getColor(itemView.context, R.color.gray_75)

    fun bind(item: BasketballStatsItem) {
        matchDate.text = item.dateInfo
        matchInfo.text = item.matchInfo
        setStat(column0, item.minutes)
        setStat(column1, item.goals)
        setStat(column2, item.rebounds)
        setStat(column3, item.goalPasses)

        // A new listener on every bind captures this item's id, so a recycled row reports the
        // match it now shows.
        itemView.setOnClickListener { callback.onMatchClick(item.id) }
    }

    /**
     * Example: 12 shows as "12" in black, 0 as "0" in the grey, and negatives also get the grey;
     * visibility is set each time, whatever the layout started with.
     */
    private fun setStat(view: TextView, stat: Int) {
        view.setTextColor(if (stat > 0) Color.BLACK else zeroColor)
        view.text = stat.toString()
        view.visibility = View.VISIBLE
    }

    private fun setText(view: TextView, text: CharSequence) {
        view.text = text
        view.visibility = View.VISIBLE
    }

    /**
     * Receives the match id from a row tap; one instance serves all rows.
     */
    interface Callback {
        fun onMatchClick(matchId: Long)
    }
}

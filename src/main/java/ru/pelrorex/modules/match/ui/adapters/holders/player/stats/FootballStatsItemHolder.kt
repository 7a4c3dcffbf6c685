/*
 * Shows one match of a football player's season in a list row, with columns that depend on screen
 * orientation: bind reads the configuration on each call and fills either all five columns or only
 * the last three, setStat greys zero numbers and setText shows the card texts. A tap passes the
 * item's id to the callback.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.player.stats

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.stats.FootballStatsItem

/**
 * A match of a football player's season: its date, both teams with the score, and his numbers in
 * it. In portrait the first columns hide and the first numbers move right. A tap opens the match.
 */
class FootballStatsItemHolder(itemView: View, private val callback: Callback) : RecyclerView.ViewHolder(itemView) {
    private val matchDate: TextView = itemView.findViewById(R.id.matchDate)!!
    private val matchInfo: TextView = itemView.findViewById(R.id.matchInfo)!!
    private val column0: TextView = itemView.findViewById(R.id.column0)!!
    private val column1: TextView = itemView.findViewById(R.id.column1)!!
    private val column2: TextView = itemView.findViewById(R.id.column2)!!
    private val column3: TextView = itemView.findViewById(R.id.column3)!!
    private val column4: TextView = itemView.findViewById(R.id.column4)!!

    /**
     * Resolved once per holder and used for stats of zero or below.
     */
    private val zeroColor = ContextCompat.getColor(itemView.context, R.color.gray_75)

    fun bind(item: FootballStatsItem) {
        matchDate.text = item.dateInfo
        matchInfo.text = item.matchInfo
        // Orientation is read from the row's resources at every bind rather than stored, so the
        // layout follows the configuration the view has when bound.
        if (itemView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses all five columns; setText and setStat make each one visible again,
            // undoing the GONE a portrait bind may have left on column0 and column1.
            setText(column0, item.yellowCards)
            setText(column1, item.redCards)
            setStat(column2, item.minutes)
            setStat(column3, item.goals)
            setStat(column4, item.goalPasses)
        } else {
            // Portrait hides the first two columns and moves the cards into column2 and column3
            // and minutes into column4, so goals and goal passes are not shown.
            column0.visibility = View.GONE
            column1.visibility = View.GONE
            setText(column2, item.yellowCards)
            setText(column3, item.redCards)
            setStat(column4, item.minutes)
        }

        // A new listener per bind captures this item's id, so a recycled row opens the match it
        // now shows.
        itemView.setOnClickListener { callback.onMatchClick(item.id) }
    }

    /**
     * Example: 0 minutes shows "0" in grey, 90 shows "90" in black.
     */
    private fun setStat(view: TextView, stat: Int) {
        view.setTextColor(if (stat > 0) Color.BLACK else zeroColor)
        view.text = stat.toString()
        view.visibility = View.VISIBLE
    }

    /**
     * Unlike setStat, leaves the text colour unchanged.
     */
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

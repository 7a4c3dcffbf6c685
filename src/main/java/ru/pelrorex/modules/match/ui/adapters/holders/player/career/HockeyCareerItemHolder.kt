/*
 * Binds one hockey career row, choosing one of three column layouts: goalkeeper, landscape skater
 * or portrait skater. The text fields are set first, then the stat columns, and then the logo load
 * and click listener, both routed through the Callback. Two setStat overloads handle numeric stats
 * and text stats. Both mark the column visible, which lets one holder switch between layouts as
 * RecyclerView reuses it.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.player.career

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.career.HockeyCareerItem

class HockeyCareerItemHolder(itemView: View, private val callback: Callback) : RecyclerView.ViewHolder(itemView) {
    private val teamLogo: ImageView = itemView.findViewById(R.id.teamLogo)
    private val teamName: TextView = itemView.findViewById(R.id.teamName)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)
    private val column4: TextView = itemView.findViewById(R.id.column4)
    private val tournamentName: TextView = itemView.findViewById(R.id.tournamentName)
    private val seasonName: TextView = itemView.findViewById(R.id.seasonName)

    private val zeroColor = ContextCompat.getColor(itemView.context, R.color.gray_75)
    private val zero = "0"

    fun bind(item: HockeyCareerItem) {
        teamName.text = item.teamName
        tournamentName.text = item.tournamentName
        seasonName.text = item.seasonName

        val orientation = itemView.context.resources.configuration.orientation

        // isGoalkeeper is tested before orientation, so a goalkeeper always gets the three-column
        // layout, with matches, savesPercent and whitewashMatch in column2 to column4, even in
        // landscape.
        when {
            item.isGoalkeeper -> {
                column0.visibility = View.GONE
                column1.visibility = View.GONE
                setStat(column2, item.matches)
                setStat(column3, item.savesPercent)
                setStat(column4, item.whitewashMatch)
            }
            // A landscape skater fills all five columns. If the holder last showed a goalkeeper,
            // setStat makes column0 and column1 visible again.
            orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                setStat(column0, item.matches)
                setStat(column1, item.goals)
                setStat(column2, item.goalPasses)
                setStat(column3, item.goalAndPasses)
                setStat(column4, item.plusminus)
            }
            else -> {
                column0.visibility = View.GONE
                column1.visibility = View.GONE
                setStat(column2, item.matches)
                setStat(column3, item.goals)
                setStat(column4, item.goalPasses)
            }
        }

        // The Callback owner decides how the logo url is loaded into the view.
        callback.loadImageLogo(item.teamLogo, teamLogo)

        itemView.setOnClickListener {
            callback.onTeamClick(item.teamTagId)
        }
    }

    /**
     * A count of 0 or below, for example a plusminus of -2, is shown as the grey "0".
     */
    private fun setStat(view: TextView, stat: Int) {
        if (stat > 0) {
            view.setTextColor(Color.BLACK)
            view.text = stat.toString()
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
        view.visibility = View.VISIBLE
    }

    /**
     * A text stat is checked only for emptiness. An empty string shows the grey "0", and any other
     * text is shown as given, in black.
     */
    private fun setStat(view: TextView, stat: String) {
        if (stat.isNotEmpty()) {
            view.setTextColor(Color.BLACK)
            view.text = stat
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
        view.visibility = View.VISIBLE
    }

    interface Callback {

        fun onTeamClick(teamTagId: Long)

        fun loadImageLogo(url: String, view: ImageView)
    }
}

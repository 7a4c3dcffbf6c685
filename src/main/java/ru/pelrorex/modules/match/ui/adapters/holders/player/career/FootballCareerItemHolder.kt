/*
 * Binds one football career row: names, a team logo loaded through the Callback, and stat columns
 * whose set depends on screen orientation. In landscape all six columns show matches, goals, goal
 * passes, goal-and-pass, yellow cards and red cards. In portrait only the three right-hand columns
 * are shown, with matches, goals and goal passes. A click on the row reports the team tag id to
 * the Callback.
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
import ru.pelrorex.modules.match.ui.items.player.career.FootballCareerItem

class FootballCareerItemHolder(itemView: View, private val callback: Callback) : RecyclerView.ViewHolder(itemView) {
    private val teamLogo: ImageView = itemView.findViewById(R.id.teamLogo)
    private val teamName: TextView = itemView.findViewById(R.id.teamName)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)
    private val column4: TextView = itemView.findViewById(R.id.column4)
    private val column5: TextView = itemView.findViewById(R.id.column5)
    private val tournamentName: TextView = itemView.findViewById(R.id.tournamentName)
    private val seasonName: TextView = itemView.findViewById(R.id.seasonName)

    private val zeroColor = ContextCompat.getColor(itemView.context, R.color.gray_75)
    private val zero = "0"

    fun bind(item: FootballCareerItem) {
        teamName.text = item.teamName
        tournamentName.text = item.tournamentName
        seasonName.text = item.seasonName

        // Orientation is read from the view's resources on each bind rather than cached, so the
        // column set follows the configuration that is current when the row is bound.
        if (itemView.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStat(column0, item.matches)
            setStat(column1, item.goals)
            setStat(column2, item.goalPasses)
            setStat(column3, item.goalAndPass)
            setStat(column4, item.yellowCards)
            setStat(column5, item.redCards)
        } else {
            // Portrait hides the left columns and fills the right-hand ones, so the three stats
            // line up under the last three headings, which FootballCareerSectionHolder also fills
            // in portrait.
            column0.visibility = View.GONE
            column1.visibility = View.GONE
            column2.visibility = View.GONE
            setStat(column3, item.matches)
            setStat(column4, item.goals)
            setStat(column5, item.goalPasses)
        }

        // The holder only hands over the url and its ImageView; how the image is fetched is up to
        // the Callback.
        callback.loadImageLogo(item.teamLogo, teamLogo)

        itemView.setOnClickListener {
            callback.onTeamClick(item.teamTagId)
        }
    }

    /**
     * Every call makes the view visible again. A row whose column0 to column2 were hidden by a
     * portrait bind therefore shows all six columns when it is later bound in landscape. A stat of
     * 0 or below shows the grey "0".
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

    interface Callback {

        fun onTeamClick(teamTagId: Long)

        fun loadImageLogo(url: String, view: ImageView)
    }
}

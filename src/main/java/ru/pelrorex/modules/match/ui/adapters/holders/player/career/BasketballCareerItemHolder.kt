/*
 * Binds one basketball career row: team, tournament and season names, four numeric stat columns
 * and a team logo, with a click on the row reported by team tag id. The owner supplies a Callback
 * that loads the logo and handles the click. bind is called again each time the holder is reused
 * for another item.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.player.career

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.career.BasketballCareerItem

class BasketballCareerItemHolder(itemView: View, private val callback: Callback) : RecyclerView.ViewHolder(itemView) {
    private val teamLogo: ImageView = itemView.findViewById(R.id.teamLogo)
    private val teamName: TextView = itemView.findViewById(R.id.teamName)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)
    private val tournamentName: TextView = itemView.findViewById(R.id.tournamentName)
    private val seasonName: TextView = itemView.findViewById(R.id.seasonName)

    /**
     * Resolved once per holder, so every zero-valued stat in this row shares the same grey.
     */
    private val zeroColor = ContextCompat.getColor(itemView.context, R.color.gray_75)
    private val zero = "0"

    fun bind(item: BasketballCareerItem) {
        teamName.text = item.teamName
        tournamentName.text = item.tournamentName
        seasonName.text = item.seasonName

        setStat(column0, item.matches)
        setStat(column1, item.averageGoals)
        setStat(column2, item.averageRebounds)
        setStat(column3, item.averageGoalPasses)

        callback.loadImageLogo(item.teamLogo, teamLogo)

        // Set anew on every bind so the lambda captures the current item, and a recycled row never
        // reports the team of an earlier item.
        itemView.setOnClickListener {
            callback.onTeamClick(item.teamTagId)
        }
    }

    /**
     * Positive values print in black. Zero and negative values both show the grey "0", so -3 reads
     * as "0".
     */
    private fun setStat(view: TextView, stat: Int) {
        if (stat > 0) {
            view.setTextColor(Color.BLACK)
            view.text = stat.toString()
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
    }

    /**
     * Float.toString keeps the fraction, so 4.5 shows "4.5" and 4.0 shows "4.0". NaN fails the > 0
     * test and shows the grey zero.
     */
    private fun setStat(view: TextView, stat: Float) {
        if (stat > 0) {
            view.setTextColor(Color.BLACK)
            view.text = stat.toString()
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
    }

    interface Callback {

        fun onTeamClick(teamTagId: Long)

        fun loadImageLogo(url: String, view: ImageView)
    }
}

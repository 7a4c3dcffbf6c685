/*
 * Binds one row of a hockey standings table into a RecyclerView item. Place and name are set as
 * given, and eight numeric columns go through one helper that colors positive values and greys out
 * the rest. View lookups and colors are resolved once per holder. bind runs on every reuse and
 * also replaces the click listener.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.tournament.table

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.tournament.table.HockeyTableItem

class HockeyTableItemHolder(
        itemView: View,
        private val handleClick: (id: Long) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val place: TextView = itemView.findViewById(R.id.place)
    private val name: TextView = itemView.findViewById(R.id.name)
    private val matches: TextView = itemView.findViewById(R.id.matches)
    private val wins: TextView = itemView.findViewById(R.id.wins)
    private val winOt: TextView = itemView.findViewById(R.id.winsOt)
    private val loses: TextView = itemView.findViewById(R.id.loses)
    private val losesOt: TextView = itemView.findViewById(R.id.losesOt)
    private val goals: TextView = itemView.findViewById(R.id.goals)
    private val goalsConceded: TextView = itemView.findViewById(R.id.goalsConceded)
    private val points: TextView = itemView.findViewById(R.id.points)

    /**
     * Colors are resolved from resources once, in the constructor, rather than on each bind.
     */
    private val zeroColor: Int = ContextCompat.getColor(itemView.context, R.color.gray_75)
    private val winColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_won)
    private val loseColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_lost)

    private val zero = "0"

    fun bind(item: HockeyTableItem) {
        place.text = item.place
        name.text = item.name
        setStat(matches, item.matches, Color.BLACK)
        setStat(wins, item.wins, winColor)
        setStat(winOt, item.winsOt, winColor)
        setStat(loses, item.loses, loseColor)
        setStat(losesOt, item.losesOt, loseColor)
        setStat(goals, item.goals, Color.BLACK)
        setStat(goalsConceded, item.concededGoals, Color.BLACK)
        setStat(points, item.points, Color.BLACK)

        // Set on every bind, so a recycled row never reports the id of the item it showed before.
        itemView.setOnClickListener { handleClick(item.id) }
    }

    /**
     * Any value not above zero, negatives included, is shown as "0" in zeroColor. For example,
     * wins 3 shows "3" in winColor, while 0 or -1 shows "0" in gray. Both branches set color and
     * text, so nothing carries over from a previous bind.
     */
    private fun setStat(view: TextView, stat: Int, @ColorInt color: Int) {
        if (stat > 0) {
            view.setTextColor(color)
            view.text = "$stat"
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
    }
}

/*
 * Fills one row of a basketball standings table. Place and name are copied as given, and each
 * numeric stat goes through setStat. setStat colours a positive value with the colour chosen for
 * that column and shows any zero or negative value as a grey "0". Colours are resolved once per
 * holder, and a tap on the row passes the team id to the click lambda.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.tournament.table

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.tournament.table.BasketballTableItem

class BasketballTableItemHolder(
    itemView: View,
    private val onTableItemClick: (teamId: Long) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val place: TextView = itemView.findViewById(R.id.place)
    private val name: TextView = itemView.findViewById(R.id.name)
    private val matches: TextView = itemView.findViewById(R.id.matches)
    private val wins: TextView = itemView.findViewById(R.id.wins)
    private val loses: TextView = itemView.findViewById(R.id.loses)
    private val scorePercentage: TextView = itemView.findViewById(R.id.scorePercentage)

    /**
     * Resolved in the constructor, so each bind only assigns ints and does not look up resources
     * again.
     */
    private val zeroColor: Int = ContextCompat.getColor(itemView.context, R.color.gray_75)
    private val winColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_won)
    private val loseColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_draw)
    private val scoreColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_lost)
    private val zero = "0"

    fun bind(item: BasketballTableItem) {
        place.text = item.place
        name.text = item.name
        // The match count is drawn in plain black when positive, unlike the other stat columns.
        setStat(matches, item.matches, Color.BLACK)
        setStat(wins, item.wins, winColor)
        setStat(loses, item.loses, loseColor)
        setStat(scorePercentage, item.scorePercentage, scoreColor)

        itemView.setOnClickListener { onTableItemClick(item.id) }
    }

    /**
     * Given 5, the view gets "5" in the supplied colour; given 0 or -2, it gets a grey "0", so
     * negative values never appear.
     */
    private fun setStat(view: TextView, stat: Int, color: Int) {
        if (stat > 0) {
            view.setTextColor(color)
            view.text = stat.toString()
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
    }

    /**
     * Same rule for fractional stats. Float.toString keeps a decimal for whole values, so 62.5f
     * shows "62.5" and 60f shows "60.0". NaN fails the > 0 test and shows a grey "0".
     */
    private fun setStat(view: TextView, stat: Float, color: Int) {
        if (stat > 0) {
            view.setTextColor(color)
            view.text = stat.toString()
        } else {
            view.setTextColor(zeroColor)
            view.text = zero
        }
    }
}

/*
 * Fills one row of a football standings table from a FootballTableItem. bind paints the side strip
 * with the item's colour, writes place and name, then runs one setter per stat column. Each setter
 * shows a positive count in that column's colour and any zero or negative count as a grey "0". The
 * four colours are read from resources once when the holder is built, and a tap reports the row's
 * team id through the click lambda.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.tournament.table

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.tournament.table.FootballTableItem

class FootballTableItemHolder(
    itemView: View,
    private val onTableItemClick: (teamId: Long) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * A plain View, not text: only its background colour is set, using item.color as a colour int.
     */
    private val color: View = itemView.findViewById(R.id.color)
    private val place: TextView = itemView.findViewById(R.id.place)
    private val name: TextView = itemView.findViewById(R.id.name)
    private val matches: TextView = itemView.findViewById(R.id.matches)
    private val wins: TextView = itemView.findViewById(R.id.wins)
    private val draws: TextView = itemView.findViewById(R.id.draws)
    private val loses: TextView = itemView.findViewById(R.id.loses)
    private val points: TextView = itemView.findViewById(R.id.points)

    private val zeroColor: Int = ContextCompat.getColor(itemView.context, R.color.gray_75)
    private val winColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_won)
    private val drawColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_draw)
    private val loseColor: Int = ContextCompat.getColor(itemView.context, R.color.text_matches_lost)
    private val zero = "0"

    fun bind(item: FootballTableItem) {
        color.setBackgroundColor(item.color)
        place.text = item.place.toString()
        name.text = item.name
        setMatches(item)
        setWins(item)
        setDraws(item)
        setLoses(item)
        setPoints(item)


        // Reassigned on every bind so the lambda captures the item now shown, not one from before
        // the holder was recycled.
        itemView.setOnClickListener { onTableItemClick(item.id) }
    }

    /**
     * Matches and points use plain black for positive values, while wins, draws and loses use
     * their own resolved colours.
     */
    private fun setMatches(item: FootballTableItem) {
        if (item.matches > 0) {
            matches.setTextColor(Color.BLACK)
            matches.text = item.matches.toString()
        } else {
            matches.setTextColor(zeroColor)
            matches.text = zero
        }
    }

    private fun setWins(item: FootballTableItem) {
        if (item.wins > 0) {
            wins.setTextColor(winColor)
            wins.text = item.wins.toString()
        } else {
            wins.setTextColor(zeroColor)
            wins.text = zero
        }
    }

    private fun setDraws(item: FootballTableItem) {
        if (item.draws > 0) {
            draws.setTextColor(drawColor)
            draws.text = item.draws.toString()
        } else {
            draws.setTextColor(zeroColor)
            draws.text = zero
        }
    }

    private fun setLoses(item: FootballTableItem) {
        // For example, loses = 4 gives "4" in loseColor, while loses = 0 or below gives a grey
        // "0".
        if (item.loses > 0) {
            loses.setTextColor(loseColor)
            loses.text = item.loses.toString()
        } else {
            loses.setTextColor(zeroColor)
            loses.text = zero
        }
    }

    private fun setPoints(item: FootballTableItem) {
        if (item.points > 0) {
            points.setTextColor(Color.BLACK)
            points.text = item.points.toString()
        } else {
            points.setTextColor(zeroColor)
            points.text = zero
        }
    }
}

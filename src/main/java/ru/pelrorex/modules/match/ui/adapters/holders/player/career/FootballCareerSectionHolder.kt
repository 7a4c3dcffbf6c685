package ru.pelrorex.modules.match.ui.adapters.holders.player.career

import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.PlayerSectionItem

class FootballCareerSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)
    private val column4: TextView = itemView.findViewById(R.id.column4)
    private val column5: TextView = itemView.findViewById(R.id.column5)

    fun bind(item: PlayerSectionItem) {
        itemView.setBackgroundColor(item.backgroundResId)
        setStat(title, item.stats[0], item.textResId)
        column0.visibility = View.GONE

        // Landscape puts every entry after the title in the right-hand columns, as the rows do: a
        // season's six fill column0 to column5, a match's five leave column0 hidden. Portrait reads
        // only stats[1] to stats[3], matching the item row's three right-hand columns.
        if (itemView.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            listOf(column0, column1, column2, column3, column4, column5).takeLast(item.stats.size - 1)
                .forEachIndexed { i, view -> setStat(view, item.stats[i + 1], item.textResId) }
        } else {
            column1.visibility = View.GONE
            column2.visibility = View.GONE
            setStat(column3, item.stats[1], item.textResId)
            setStat(column4, item.stats[2], item.textResId)
            setStat(column5, item.stats[3], item.textResId)
        }
    }

    private fun setStat(view: TextView, value: String, colorResId: Int) {
        view.setTextColor(colorResId)
        view.text = value
        // Undoes the GONE set by a portrait bind on a recycled header.
        view.visibility = View.VISIBLE
    }
}

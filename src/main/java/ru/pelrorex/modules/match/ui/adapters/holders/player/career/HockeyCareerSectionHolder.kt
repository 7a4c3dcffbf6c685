package ru.pelrorex.modules.match.ui.adapters.holders.player.career

import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.PlayerSectionItem

class HockeyCareerSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)
    private val column4: TextView = itemView.findViewById(R.id.column4)

    fun bind(item: PlayerSectionItem) {
        itemView.setBackgroundColor(item.backgroundResId)
        setStat(title, item.stats[0], item.textResId)

        // Header follows only orientation, not goalkeeper status, so in landscape a goalkeeper
        // row's three columns sit under the rightmost three of five headers.
        if (itemView.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStat(column0, item.stats[1], item.textResId)
            setStat(column1, item.stats[2], item.textResId)
            setStat(column2, item.stats[3], item.textResId)
            setStat(column3, item.stats[4], item.textResId)
            // Landscape needs six entries in stats; portrait needs four.
            setStat(column4, item.stats[5], item.textResId)
        } else {
            column0.visibility = View.GONE
            column1.visibility = View.GONE
            setStat(column2, item.stats[1], item.textResId)
            setStat(column3, item.stats[2], item.textResId)
            setStat(column4, item.stats[3], item.textResId)
        }
    }

    private fun setStat(view: TextView, value: String, colorResId: Int) {
        view.setTextColor(colorResId)
        view.text = value
        view.visibility = View.VISIBLE
    }
}

/*
 * Binds the heading row of a basketball career table from a PlayerSectionItem. The title and four
 * column headings are taken from stats by position. Each is drawn with item.textResId as its text
 * color, over a background set from item.backgroundResId.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.player.career

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.PlayerSectionItem

class BasketballCareerSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)

    /**
     * stats must hold at least five entries: index 0 is the title and indexes 1 to 4 go to column0
     * to column3. A shorter list throws IndexOutOfBoundsException.
     */
    fun bind(item: PlayerSectionItem) {
        itemView.setBackgroundColor(item.backgroundResId)
        setStat(title, item.stats[0], item.textResId)
        setStat(column0, item.stats[1], item.textResId)
        setStat(column1, item.stats[2], item.textResId)
        setStat(column2, item.stats[3], item.textResId)
        setStat(column3, item.stats[4], item.textResId)
    }

    private fun setStat(view: TextView, value: String, colorResId: Int) {
        view.setTextColor(colorResId)
        view.text = value
    }
}

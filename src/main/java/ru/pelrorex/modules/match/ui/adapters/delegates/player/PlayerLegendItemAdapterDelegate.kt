/*
 * Draws the legend under a player's table, choosing between a short and a full string resource at
 * bind time from the current orientation. It uses the same layout, and so the same view type, as
 * LegendItemAdapterDelegate, which means both delegates match the same items.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.player.PlayerLegendItem
import ru.pelrorex.modules.utils.text.TextUtils

/**
 * The legend under a player's table; in landscape, where the table shows all its columns, the full
 * legend when there is one.
 */
class PlayerLegendItemAdapterDelegate : AbsListItemAdapterDelegate<PlayerLegendItem, Item, PlayerLegendItemAdapterDelegate.ViewHolder>() {

    /**
     * Matching is by the layout id item_legend, the same id LegendItemAdapterDelegate checks.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    override fun onBindViewHolder(item: PlayerLegendItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! means the layout must contain R.id.text; without it, holder creation throws.
         */
        private val text: TextView = itemView.findViewById(R.id.text)!!

        fun bind(item: PlayerLegendItem) {
            // Orientation is read on each bind, so a change shows only after the row is bound
            // again.
            val landscape = itemView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // The full text is used only in landscape and only when it is nonzero; otherwise
            // textRes is used. For example, landscape with fullTextRes = 0 falls back to textRes,
            // and portrait always uses textRes.
            val res = if (landscape && item.fullTextRes != 0) item.fullTextRes else item.textRes
            // The chosen string is parsed as HTML. If both ids are 0, the text is cleared instead
            // of left stale.
            text.text = if (res == 0) "" else TextUtils.fromHtml(itemView.context.getString(res))
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_legend
    }
}

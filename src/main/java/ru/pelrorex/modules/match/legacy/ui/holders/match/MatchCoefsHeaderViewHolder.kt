/*
 * Binds the header row of a match odds list: both team logos drawn as circles, plus a draw column
 * hidden when the match has no draw. A tap on either logo passes the item and that team's id to
 * the callback the owner supplies.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.match.MatchCoefsHeaderItem

class MatchCoefsHeaderViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val onUrlTap: (Item, Long) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val homeTeamLogoView = itemView.findViewById<ImageView>(R.id.homeTeamLogo)
    private val guestTeamLogoView = itemView.findViewById<ImageView>(R.id.guestTeamLogo)
    private val drawView = itemView.findViewById<View>(R.id.draw)

    fun bind(item: MatchCoefsHeaderItem) {
        // Each logo falls back to the team placeholder drawable.
        imageLoader.loadCircleImage(homeTeamLogoView, item.homeTeamLogo, R.drawable.team_logo_placeholder)
        imageLoader.loadCircleImage(guestTeamLogoView, item.guestTeamLogo, R.drawable.team_logo_placeholder)

        // Listeners are set again on each bind, so a reused holder reports the current item's team
        // ids.
        homeTeamLogoView.setOnClickListener { onUrlTap.invoke(item, item.homeTeamId) }
        guestTeamLogoView.setOnClickListener { onUrlTap.invoke(item, item.guestTeamId) }

        if (!item.hasDraw) {
            drawView.visibility = View.GONE
        }
    }
}

/*
 * Binds one bookmaker row of a match odds list: the bookmaker logo and three odds for home win,
 * draw and away win. Each odd gets the best or normal style from the matching slot of the item's
 * isTop triple. The draw odd is hidden when the match has no draw. Taps on the row, the logo and
 * each odd all go to one callback, with the item and a string naming the tapped area.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem

class MatchCoefsItemViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val onUrlTap: (Item, String) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val bookmakerLogoView = itemView.findViewById<ImageView>(R.id.bookmakerLogo)
    private val homeTeamCoef = itemView.findViewById<TextView>(R.id.homeTeamCoef)
    private val drawCoef = itemView.findViewById<TextView>(R.id.drawCoef)
    private val guestTeamCoef = itemView.findViewById<TextView>(R.id.guestTeamCoef)

    fun bind(bookmakerItem: BookmakerItem) {
        imageLoader.load(bookmakerItem.bookmakerLogo, bookmakerLogoView)

        // An empty string marks a tap on the row outside the named views; the logo and odds pass
        // "logo", "left", "draw" or "right".
        itemView.setOnClickListener { onUrlTap.invoke(bookmakerItem, "") }
        bookmakerLogoView.setOnClickListener { onUrlTap.invoke(bookmakerItem, "logo") }
        homeTeamCoef.setOnClickListener { onUrlTap.invoke(bookmakerItem, "left") }
        drawCoef.setOnClickListener { onUrlTap.invoke(bookmakerItem, "draw") }
        guestTeamCoef.setOnClickListener { onUrlTap.invoke(bookmakerItem, "right") }

        // The isTop slots map in order: first to home, second to draw, third to guest.
        bindCoefs(homeTeamCoef, bookmakerItem.homeTeamCoef, bookmakerItem.isTop.first)
        bindCoefs(drawCoef, bookmakerItem.drawCoef, bookmakerItem.isTop.second)
        bindCoefs(guestTeamCoef, bookmakerItem.guestteamCoef, bookmakerItem.isTop.third)

        if (!bookmakerItem.hasDraw) {
            drawCoef.visibility = View.GONE
        }
    }

    /**
     * Both branches set the background and the text colour, so a reused view never keeps the other
     * style.
     */
    private fun bindCoefs(coefTextView: TextView, coef: String?, isTop: Boolean) {
        coefTextView.text = coef

        if (isTop) {
            coefTextView.setBackgroundResource(R.drawable.bg_coef_best)
            coefTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.coef_color_best))
        } else {
            coefTextView.setBackgroundResource(R.drawable.bg_coef_normal)
            coefTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.coef_color_normal))
        }
    }
}

/*
 * Fills the base bookmaker block with plain text views. The three coefficient strings are copied
 * as they are. The watch-and-bet and win labels change only when the part's name is non-empty;
 * otherwise they keep the text already in the view, whether the layout's default or one from an
 * earlier bind. The provided section binds no content, so the base class only toggles its
 * visibility.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.bookmaker

import android.view.View
import android.widget.TextView
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.extensions.setAutoSizeText
import ru.pelrorex.modules.core.util.extensions.spToPx
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchViewAdapter
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem

class FonbetBookmakerBlockViewHolder(
    view: View,
    imageLoader: ImageLoader,
    callback: MatchViewAdapter.AdapterCallback,
) : BaseBookmakerBlockViewHolder(view, callback) {

    private val text1stTeamCoefView: TextView = view.findViewById(R.id.text1stTeamCoef)
    private val text2stTeamCoefView: TextView = view.findViewById(R.id.text2stTeamCoef)
    private val textDrawCoefView: TextView = view.findViewById(R.id.textDrawCoef)
    private val textWatchAndBetView: TextView = view.findViewById(R.id.textWatchAndBet)
    private val textWinView: TextView = view.findViewById(R.id.textWin)

    /**
     * Runs only when coefs is non-null; the draw text is set even when empty, though the base
     * class hides that cell.
     */
    override fun bindCoeffs(data: BookmakerBlockItem.CoefsData) {
        text1stTeamCoefView.text = data.coef1stTeam
        text2stTeamCoefView.text = data.coef2ndTeam
        textDrawCoefView.text = data.coefDraw
    }

    override fun bindProvided(data: BookmakerBlockItem.BookmakerBlockData) {
        // NOP
    }

    /**
     * An empty name leaves the current label untouched rather than blanking it.
     */
    override fun bindWatchAndBet(data: BookmakerBlockItem.BookmakerBlockData) {
        if (data.name.isNotEmpty()) {
            textWatchAndBetView.text = data.name
        }
    }

    /**
     * The win label goes through setAutoSizeText with a default size of 14sp and a minimum of
     * 12sp, both converted to pixels with the item view's context.
     */
    override fun bindWin(data: BookmakerBlockItem.BookmakerBlockData) {
        if (data.name.isNotEmpty()) {
            textWinView.setAutoSizeText(
                text = data.name,
                defaultSize = 14.spToPx(itemView.context),
                minSize = 12.spToPx(itemView.context),
            )
        }
    }
}

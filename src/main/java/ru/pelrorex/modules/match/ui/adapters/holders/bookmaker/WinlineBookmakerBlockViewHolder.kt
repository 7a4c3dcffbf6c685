/*
 * Binds the base bookmaker block into WinlineCoefView cells and, after each bind, gives the three
 * coefficient cells one shared width equal to the widest. These cells are the same views the base
 * class attaches click listeners to, looked up again by the same ids with a more specific type.
 * The watch-and-bet label falls back to a string resource when the name is empty. The provided and
 * win parts bind no content.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.bookmaker

import android.view.View
import android.widget.TextView
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchViewAdapter
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem
import ru.pelrorex.modules.match.ui.views.WinlineCoefView
import ru.pelrorex.modules.utils.Typefaces

class WinlineBookmakerBlockViewHolder(
    view: View,
    callback: MatchViewAdapter.AdapterCallback,
) : BaseBookmakerBlockViewHolder(view, callback) {

    private val coeff1: WinlineCoefView = view.findViewById(R.id.layoutCoefsTeam1)
    private val coeffDraw: WinlineCoefView = view.findViewById(R.id.layoutCoefsDraw)
    private val coeff2: WinlineCoefView = view.findViewById(R.id.layoutCoefsTeam2)
    private val textWatchAndBet: TextView = view.findViewById(R.id.textWatchAndBet)

    /**
     * Set once at creation, because the typeface does not depend on the bound item.
     */
    init {
        textWatchAndBet.typeface = Typefaces.getMedium()
    }

    override fun bindCoeffs(data: BookmakerBlockItem.CoefsData) {
        coeff1.setValue(data.coef1stTeam)
        coeff2.setValue(data.coef2ndTeam)
        coeffDraw.setValue(data.coefDraw)
    }

    override fun bindProvided(data: BookmakerBlockItem.BookmakerBlockData) {
        // NOP
    }

    override fun bindWatchAndBet(data: BookmakerBlockItem.BookmakerBlockData) {
        if (data.name.isNotEmpty()) {
            textWatchAndBet.text = data.name
        } else {
            // Unlike a plain empty-name skip, this resets the label on every bind, so a recycled
            // row never keeps a previous item's name.
            textWatchAndBet.text = itemView.context.getString(R.string.dummy_winline_see_and_bet)
        }
    }

    override fun bindWin(data: BookmakerBlockItem.BookmakerBlockData) {
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, so each cell reports its natural width. This
     * happens whether or not the cell is visible, so a hidden draw cell still counts. For example,
     * widths of 60, 48 and 52 px give all three a width of 60.
     */
    override fun onBound() {
        coeff1.measure(0, 0)
        coeff2.measure(0, 0)
        coeffDraw.measure(0, 0)
        val max = maxOf(coeff1.measuredWidth, maxOf(coeff2.measuredWidth, coeffDraw.measuredWidth))

        // Reassigning layoutParams makes the view request a new layout with the fixed width.
        coeff1.layoutParams = coeff1.layoutParams.apply { width = max }
        coeff2.layoutParams = coeff2.layoutParams.apply { width = max }
        coeffDraw.layoutParams = coeffDraw.layoutParams.apply { width = max }
    }
}

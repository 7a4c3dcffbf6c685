/*
 * Binds a bookmaker block item into a RecyclerView row. It shows or hides the coefficient,
 * provided-line, watch-and-bet and win sections according to which parts of the item are present,
 * and passes the present parts to subclass hooks. Click listeners are attached once in init and
 * read the item stored by the latest bind, so a tap before any bind does nothing and a tap after
 * rebinding uses the new item. Each tap sends the part's url and a BookmakerAction to the adapter
 * callback, and bind calls onBound last, after all visibility and content are set.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.bookmaker

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.analytics.BookmakerEvent
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchViewAdapter
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel

abstract class BaseBookmakerBlockViewHolder(
    view: View,
    protected val callback: MatchViewAdapter.AdapterCallback,
) : RecyclerView.ViewHolder(view) {

    private val layoutCoefsTeam1View: View = view.findViewById(R.id.layoutCoefsTeam1)
    private val layoutCoefsDrawView: View = view.findViewById(R.id.layoutCoefsDraw)
    private val layoutCoefsTeam2View: View = view.findViewById(R.id.layoutCoefsTeam2)
    private val coefsView: View = view.findViewById(R.id.coefs)
    /**
     * Nullable because this id is looked up with a plain findViewById and may be absent from a
     * subclass layout; every use goes through ?. so a missing view is skipped.
     */
    private val layoutProvidedView: View? = view.findViewById(R.id.layoutProvided)
    private val buttonWatchAndBetView: View = view.findViewById(R.id.buttonWatchAndBet)
    private val buttonWinView: View = view.findViewById(R.id.buttonWin)

    /**
     * Null until the first bind; the listeners read it at tap time instead of capturing an item.
     */
    private var item: BookmakerBlockItem? = null

    init {
        // The three coefficient cells open the same coefs url and differ only in action type
        // (TEAM_1, DRAW, TEAM_2).
        layoutCoefsTeam1View.setOnClickListener {
            item?.coefs?.let { coefs ->
                callback.openBookmaker(
                    coefs.url,
                    BookmakerViewModel.BookmakerAction(
                        event = BookmakerEvent.COEFFS,
                        bookmaker = item!!.bookmaker,
                        type = BookmakerViewModel.BookmakerActionType.TEAM_1,
                    )
                )
            }
        }
        layoutCoefsDrawView.setOnClickListener {
            item?.coefs?.let { coefs ->
                callback.openBookmaker(
                    coefs.url,
                    BookmakerViewModel.BookmakerAction(
                        event = BookmakerEvent.COEFFS,
                        bookmaker = item!!.bookmaker,
                        type = BookmakerViewModel.BookmakerActionType.DRAW,
                    )
                )
            }
        }
        layoutCoefsTeam2View.setOnClickListener {
            item?.coefs?.let { coefs ->
                callback.openBookmaker(
                    coefs.url,
                    BookmakerViewModel.BookmakerAction(
                        event = BookmakerEvent.COEFFS,
                        bookmaker = item!!.bookmaker,
                        type = BookmakerViewModel.BookmakerActionType.TEAM_2)
                )
            }
        }
        // The provided line uses its own url and the COEFFS_LINE event, with no outcome type.
        layoutProvidedView?.setOnClickListener {
            item?.provided?.let { data ->
                callback.openBookmaker(
                    data.url,
                    BookmakerViewModel.BookmakerAction(
                        event = BookmakerEvent.COEFFS_LINE,
                        bookmaker = item!!.bookmaker)
                )
            }
        }
        // Win and watch-and-bet taps do nothing while the matching part of the item is null.
        buttonWinView.setOnClickListener {
            item?.win?.let { data ->
                callback.openBookmaker(
                    data.url,
                    BookmakerViewModel.BookmakerAction(
                        event = BookmakerEvent.WIN,
                        bookmaker = item!!.bookmaker)
                )
            }
        }
        buttonWatchAndBetView.setOnClickListener {
            item?.bet?.let { data ->
                callback.openBookmaker(
                    data.url,
                    BookmakerViewModel.BookmakerAction(
                        event = BookmakerEvent.WATCH_AND_BET,
                        bookmaker = item!!.bookmaker)
                )
            }
        }
    }

    fun bind(item: BookmakerBlockItem) {
        this.item = item
        // The whole coefficient block follows coefs, while the draw cell also needs a non-empty
        // coefDraw: coefs present with coefDraw "" shows the block, hides the draw cell and still
        // calls bindCoeffs.
        coefsView.isVisible = item.coefs != null
        layoutCoefsDrawView.isVisible = !item.coefs?.coefDraw.isNullOrEmpty()
        item.coefs?.let { bindCoeffs(it) }
        // Visibility follows the showProvided flag, not the data: showProvided true with provided
        // null shows the view but skips bindProvided, so it keeps whatever content it already had.
        layoutProvidedView?.isVisible = item.showProvided
        if (item.showProvided) {
            item.provided?.let { bindProvided(it) }
        }
        // Bet and win are shown exactly when their data is non-null, and their hooks run only
        // then.
        buttonWatchAndBetView.isVisible = item.bet != null
        item.bet?.let { bindWatchAndBet(it) }
        buttonWinView.isVisible = item.win != null
        item.win?.let { bindWin(it) }
        // Called after every section is bound, so subclasses can measure views that already hold
        // their final text.
        onBound()
    }

    /**
     * Empty by default; override to run post-bind work such as layout adjustments.
     */
    open fun onBound() {}
    abstract fun bindCoeffs(data: BookmakerBlockItem.CoefsData)
    abstract fun bindProvided(data: BookmakerBlockItem.BookmakerBlockData)
    abstract fun bindWatchAndBet(data: BookmakerBlockItem.BookmakerBlockData)
    abstract fun bindWin(data: BookmakerBlockItem.BookmakerBlockData)

}

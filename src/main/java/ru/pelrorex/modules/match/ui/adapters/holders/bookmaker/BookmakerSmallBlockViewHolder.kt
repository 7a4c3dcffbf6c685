/*
 * Shows a compact row with three coefficient texts for a BookmakerSmallBlockItem and reports taps
 * on the whole row and on the play button to an optional Callback. Listeners are attached once and
 * read the item from the latest bindData, so a recycled holder reports the item it currently
 * shows.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.bookmaker

import android.view.View
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.match.databinding.ItemBookmakerSmallBlockFonbetBinding
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerSmallBlockItem

class BookmakerSmallBlockViewHolder(view: View, private val callback: Callback?) : BaseItemHolder<BookmakerSmallBlockItem>(view) {

    private val binding = ItemBookmakerSmallBlockFonbetBinding.bind(view)

    /**
     * Assigned in bindData; the listeners read it at tap time.
     */
    private lateinit var item: BookmakerSmallBlockItem

    init {
        // With a null callback both taps are ignored.
        binding.root.setOnClickListener { callback?.onCoefsClick(item) }
        binding.playButton.setOnClickListener { callback?.onBroadcastClick(item) }
    }

    override fun bindData(item: BookmakerSmallBlockItem) {
        this.item = item
        with(binding) {
            win1Coeff.text = item.firstTeamWin
            win2Coeff.text = item.secondTeamWin
            drawCoeff.text = item.draw
        }
    }

    interface Callback {
        fun onCoefsClick(item: BookmakerSmallBlockItem)
        fun onBroadcastClick(item: BookmakerSmallBlockItem)
    }
}

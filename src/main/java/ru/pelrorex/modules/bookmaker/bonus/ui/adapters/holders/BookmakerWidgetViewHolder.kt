/*
 * Shows a bookmaker widget card whose inner RecyclerView lists the item's lines through a nested
 * BookmakerWidgetAdapter. It also holds a principles link and an optional all-bonuses button. All
 * of them are routed through one UniteCallbackAdapter, which the nested rows share.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders

import androidx.core.view.isVisible

import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerWidgetBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.BookmakerWidgetAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerWidgetItem
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder

internal class BookmakerWidgetViewHolder(
        private val binding: ItemBookmakerWidgetBinding,
        private val callback: UniteCallbackAdapter
        ) : BaseItemHolder<BookmakerWidgetItem>(binding.root) {

    /**
     * Created once per holder and attached in init, so bindData only swaps its items instead of
     * building a new adapter on every bind.
     */
    private val widgetAdapter: BookmakerWidgetAdapter = BookmakerWidgetAdapter(callback)

    init {
        binding.recyclerView.adapter = widgetAdapter
    }

    override fun bindData(item: BookmakerWidgetItem) {
        binding.apply {
            widgetAdapter.setItems(item.lines)

            include.responsibleBetsPrinciples.setOnClickListener { callback.openAppLink(item.principlesUrl) }
            // isVisible switches between VISIBLE and GONE, so a hidden button takes no space in
            // the card.
            buttonAllBonuses.isVisible = item.showButton
            buttonAllBonuses.setOnClickListener { callback.invoke() }
        }
    }
}

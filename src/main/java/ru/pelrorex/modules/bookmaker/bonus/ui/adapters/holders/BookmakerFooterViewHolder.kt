/*
 * Binds a footer row so that tapping its responsible-betting principles link hands the item and
 * its principlesUrl to the adapter's onUrlTap lambda.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerCoefsFooterBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerFooterItem
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerFooterViewHolder(
        private val binding: ItemBookmakerCoefsFooterBinding,
        private val onUrlTap: (item: Item, url: String) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only a click listener is set, and each bind replaces the previous listener with one that
     * captures the new item.
     */
    fun bind(item: BookmakerFooterItem) {
        binding.responsibleBetsPrinciples.setOnClickListener {
            onUrlTap.invoke(item, item.principlesUrl)
        }
    }
}

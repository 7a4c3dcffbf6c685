/*
 * Binds one bookmaker row inside the widget list: the logo is loaded through the shared callback,
 * and the label shows the short description. The open button passes the bonus url and name to
 * openWeb.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerWidgetLineBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerLineItem
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter

class BookmakerWidgetLineViewHolder(
        private val binding: ItemBookmakerWidgetLineBinding,
        private val callback: UniteCallbackAdapter
        ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BookmakerLineItem) {
        binding.apply {
            callback.loadImage(item.bonusItem.bigLogo, bookmakerLogo)
            label.text = item.bonusItem.descriptionShort
            // Each bind replaces this listener, so a recycled row always opens the url of the item
            // it currently shows.
            fakebuttonOpen.setOnClickListener {
                callback.openWeb(item.bonusItem.url, item.bonusItem.name)
            }
        }
    }
}

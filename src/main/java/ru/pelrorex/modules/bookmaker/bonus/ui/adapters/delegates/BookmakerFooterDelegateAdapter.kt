/*
 * Creates and binds footer rows for BookmakerFooterItem, inflating the item_bookmaker_coefs_footer
 * layout and giving every holder the same URL tap handler taken from the adapter's callback.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerCoefsFooterBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders.BookmakerFooterViewHolder
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerFooterItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Receives the already-resolved function rather than the callback, so the handler stays fixed for
 * the life of this delegate.
 */
class BookmakerFooterDelegateAdapter constructor(
    private val onUrlTap: (item: Item, url: String) -> Unit
) : AbsListItemAdapterDelegate<BookmakerFooterItem, Item, BookmakerFooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BookmakerFooterViewHolder {
        return BookmakerFooterViewHolder(
            ItemBookmakerCoefsFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onUrlTap
        )
    }

    override fun onBindViewHolder(
        item: BookmakerFooterItem,
        holder: BookmakerFooterViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * Claims rows by class, so in BookmakerBonusAdapter a footer's view type is the key this
     * delegate was registered under, not the item's own field.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is BookmakerFooterItem
    }

    companion object {
        /**
         * The layout resource id serves as the registration key, and different layouts get
         * different ids, so it does not collide with the other keys.
         */
        val VIEW_TYPE = R.layout.item_bookmaker_coefs_footer
    }
}

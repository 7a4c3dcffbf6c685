/*
 * Creates and binds the line rows of BookmakerWidgetAdapter, building every holder from the
 * item_bookmaker_widget_line binding and the adapter's UniteCallbackAdapter, and passing each
 * BookmakerLineItem to its holder on bind.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerWidgetLineBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders.BookmakerWidgetLineViewHolder
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerLineItem
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerWidgetLineDelegateAdapter constructor(
    private val callback: UniteCallbackAdapter
) : AbsListItemAdapterDelegate<BookmakerLineItem, Item, BookmakerWidgetLineViewHolder>() {

    /**
     * Runs only when RecyclerView has no recycled holder of this type, and all holders share one
     * callback instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BookmakerWidgetLineViewHolder {
        return BookmakerWidgetLineViewHolder(
            ItemBookmakerWidgetLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    override fun onBindViewHolder(
        item: BookmakerLineItem,
        holder: BookmakerWidgetLineViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are dropped, so every rebind, partial or full, goes through holder.bind.
        holder.bind(item)
    }

    /**
     * BookmakerWidgetAdapter supplies view types itself, so an item carrying VIEW_TYPE there must
     * also be a BookmakerLineItem, or the base class's cast fails at bind.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is BookmakerLineItem
    }

    companion object {
        val VIEW_TYPE = R.layout.item_bookmaker_widget_line
    }
}

/*
 * Shows a retry row for ErrorNextPageItem entries: creation inflates the core error layout through
 * its view binding, and each bind wires the retry button to the constructor's click listener and
 * fills in the message text.
 */
package ru.pelrorex.modules.profile.presentation.adapters.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemErrorNextPageBinding
import ru.pelrorex.modules.core.ui.feed.items.ErrorNextPageItem
import ru.pelrorex.modules.core.ui.items.Item

class ErrorNextPageAdapterDelegate(private val callback: View.OnClickListener) : AdapterDelegate<List<Item>>() {

    companion object {
        /**
         * Both the layout and this view type number come from the core module's resources.
         */
        public val VIEW_TYPE: Int = R.layout.item_error_next_page
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemErrorNextPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorNextPageViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // The safe cast makes a holder of any other type be skipped silently instead of throwing.
        val context = holder.itemView.context
        (holder as? ErrorNextPageViewHolder)?.let {
            it.binding.retryButton.setOnClickListener(callback)
            // On every bind the message is rebuilt from two string resources joined by a newline,
            // using the holder's context; the item itself supplies no text.
            it.binding.message.text = context.getString(R.string.error_something_went_wrong) + "\n" + context.getString(R.string.error_check_connection)
        }
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is ErrorNextPageItem
    }

    private class ErrorNextPageViewHolder(val binding: ItemErrorNextPageBinding) : RecyclerView.ViewHolder(binding.root)
}

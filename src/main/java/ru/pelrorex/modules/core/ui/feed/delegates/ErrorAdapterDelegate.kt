/*
 * Renders ErrorItem entries of a List<Item> feed as an error row with a message, a retry action
 * label and the injected callback. The adapter picks this delegate through isForViewType, creates
 * holders with view binding, and fills them on each bind.
 */
package ru.pelrorex.modules.core.ui.feed.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemErrorBinding
import ru.pelrorex.modules.core.ui.feed.items.ErrorItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.utils.callbacks.ACallback

class ErrorAdapterDelegate(
    private val callback: ACallback
) : AdapterDelegate<List<Item>>() {

    companion object {
        /**
         * The layout resource id doubles as the view type id, and ErrorItem.getViewType returns
         * this value.
         */
        val VIEW_TYPE = R.layout.item_error
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorViewHolder(binding)
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is ErrorItem
    }

    override fun onBindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val context = holder.itemView.context
        (holder as? ErrorViewHolder)?.binding?.apply {
            // The message is two string resources joined by a newline.
            zeroData.setMessage(
                context.getString(R.string.error_something_went_wrong) + "\n" + context.getString(
                    R.string.error_check_connection
                ))
            zeroData.setCallback(callback)
            zeroData.setAction(context.getString(R.string.action_retry))
        }
    }

    private class ErrorViewHolder(val binding: ItemErrorBinding) : RecyclerView.ViewHolder(binding.root)
}

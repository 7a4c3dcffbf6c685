package ru.pelrorex.modules.core.ui.holders

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemLoadingBinding
import ru.pelrorex.modules.core.ui.items.LoadingItem

/**
 * The progress row shown while a list loads.
 */
class LoadingHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row is a spinner alone: the item carries nothing that it shows.
     */
    fun bind(item: LoadingItem) {
    }
}

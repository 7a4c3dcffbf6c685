/*
 * Footer row for a failed load-more. Tapping its action view calls the onRetry passed in at
 * construction.
 */
package ru.pelrorex.modules.core.ui.holders

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.databinding.ItemLoadingMoreErrorFooterBinding

class LoadingMoreErrorHolder(
        binding: ItemLoadingMoreErrorFooterBinding,
        onRetry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.run {
            action.setOnClickListener { onRetry() }
        }
    }
}

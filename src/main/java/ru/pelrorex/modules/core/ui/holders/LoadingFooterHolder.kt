package ru.pelrorex.modules.core.ui.holders

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemLoadingFooterBinding

/**
 * The progress row at the end of a list while its next page loads.
 */
class LoadingFooterHolder(binding: ItemLoadingFooterBinding) : RecyclerView.ViewHolder(binding.root)

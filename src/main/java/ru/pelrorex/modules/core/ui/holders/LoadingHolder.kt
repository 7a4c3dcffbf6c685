package ru.pelrorex.modules.core.ui.holders

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemLoadingBinding

/**
 * The progress row shown while a list loads.
 */
class LoadingHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

package ru.pelrorex.modules.core.ui.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemLoadingBinding
import ru.pelrorex.modules.core.ui.items.LoadingItem
import ru.pelrorex.modules.core.ui.view.ProgressView

/**
 * The progress row shown while a list loads.
 */
class LoadingHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The progress shows the icon of the item's sport.
     */
    fun bind(item: LoadingItem) {
        ((itemView as ViewGroup).getChildAt(0) as ProgressView).setStyle(item.sportId)
    }
}

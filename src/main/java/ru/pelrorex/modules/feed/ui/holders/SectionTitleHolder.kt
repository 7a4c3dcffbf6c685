/*
 * Binds a section title row, setting the title text and the divider's visibility from the item on
 * every bind, so a recycled holder never keeps the previous item's divider.
 */
package ru.pelrorex.modules.feed.ui.holders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.feed.databinding.ItemSectionTitleBinding
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem

/**
 * A section's title, with the divider above it only when the item asks for one.
 */
class SectionTitleHolder(private val binding: ItemSectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SectionTitleItem) {
        binding.title.text = item.title
        binding.divider.isVisible = item.isNeedTopDivider
    }
}

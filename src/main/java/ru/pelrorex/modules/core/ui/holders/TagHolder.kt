/*
 * Binds a TagFeedItem by setting its drawable resource on the row's image view.
 */
package ru.pelrorex.modules.core.ui.holders

import ru.pelrorex.modules.core.databinding.TagFeedItemBinding
import ru.pelrorex.modules.core.ui.items.TagFeedItem

/**
 * Shows the picture of a tag.
 */
class TagHolder(private val binding: TagFeedItemBinding) : BaseItemHolder<TagFeedItem>(binding.root) {

    override fun bindData(item: TagFeedItem) {
        // imageRes is a drawable resource id, set again on every bind.
        binding.image.setImageResource(item.imageRes)
    }
}

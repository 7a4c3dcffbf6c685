/*
 * Binds a search block head: it turns the block's doc type id into a title string resource and
 * writes the total as text.
 */
package ru.pelrorex.modules.core.ui.holders.search

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.databinding.ItemSearchBlockBinding
import ru.pelrorex.modules.core.ui.items.search.SearchBlockItem

/**
 * The head of a results block: the name of its document type and the number of results.
 */
class SearchBlockHolder(private val binding: ItemSearchBlockBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchBlockItem) {
        // Known doc types map to their titles; any other id gives 0, which means no title.
        val title = when (item.docTypeId) {
            DocType.TAG.id -> R.string.doctype_tags
            DocType.USER.id -> R.string.doctype_users
            DocType.BLOG.id -> R.string.foctype_blogs
            DocType.BLOG_POST.id -> R.string.foctype_blogposts
            else -> 0
        }
        // The title is cleared instead of kept, because the holder may be reused from a block that
        // had a title.
        if (title != 0) {
            binding.title.setText(title)
        } else {
            binding.title.text = null
        }
        // Converted to a String, because setText with an Int would read it as a string resource
        // id.
        binding.total.text = item.total.toString()
    }
}

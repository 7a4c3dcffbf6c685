/*
 * Binds an empty search item: the title is always set, and the description shows or hides with the
 * item.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemSearchZeroDataBinding
import ru.pelrorex.modules.core.ui.items.search.SearchZeroDataItem

/**
 * Shows the title of an empty search and its description when it has one.
 */
class SearchZeroDataHolder(private val binding: ItemSearchZeroDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchZeroDataItem) {
        binding.name.setText(item.name)
        // 0 means there is no description.
        if (item.description != 0) {
            binding.description.setText(item.description)
            binding.description.visibility = View.VISIBLE
        } else {
            // GONE so the missing description takes no space; this branch also hides a description
            // left by an earlier bind.
            binding.description.visibility = View.GONE
        }
    }
}

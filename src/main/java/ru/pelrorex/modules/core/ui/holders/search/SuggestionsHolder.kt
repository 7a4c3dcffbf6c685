/*
 * Binds a suggestions row by rebuilding its container with one SuggestionTagView for each tag, in
 * list order.
 */
package ru.pelrorex.modules.core.ui.holders.search

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemSearchSuggestionsBinding
import ru.pelrorex.modules.core.ui.items.SuggestionsItem
import ru.pelrorex.modules.core.ui.view.search.SuggestionTagView

/**
 * Shows one SuggestionTagView per suggested tag; taps go to the callback.
 */
class SuggestionsHolder(
    private val binding: ItemSearchSuggestionsBinding,
    private val callback: SuggestionTagView.Callback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SuggestionsItem) {
        // Drops the views of an earlier bind so tags do not pile up; an empty list leaves the
        // container empty.
        binding.container.removeAllViews()
        for (tag in item.suggestions) {
            // New views are built on every bind, and they all share the holder's callback.
            val view = SuggestionTagView(itemView.context)
            view.setTag(tag, callback)
            binding.container.addView(view)
        }
    }
}

/*
 * Renders SuggestionsItem entries of the shared List<Item>. Every holder is built with the single
 * SuggestionTagView.Callback passed to this delegate's constructor, and each bind hands the whole
 * item to the holder.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchSuggestionsBinding
import ru.pelrorex.modules.core.ui.holders.search.SuggestionsHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.SuggestionsItem
import ru.pelrorex.modules.core.ui.view.search.SuggestionTagView

class SuggestionsAdapterDelegate(
        private val callback: SuggestionTagView.Callback
) : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_suggestions
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is SuggestionsItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SuggestionsHolder(ItemSearchSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    /**
     * The item is bound in full each time, because payloads are ignored. The casts hold because
     * isForViewType claimed the position and this delegate built the holder.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as SuggestionsHolder).bind(items[position] as SuggestionsItem)
    }
}

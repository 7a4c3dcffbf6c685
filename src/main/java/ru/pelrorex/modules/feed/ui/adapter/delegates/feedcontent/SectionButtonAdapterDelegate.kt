/*
 * Renders SectionButtonItem entries as buttons. The adapter asks isForViewType, gets a
 * SectionButtonHolder, and calls its bind for each matching item. All holders share the
 * onButtonTap lambda.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.SectionButtonHolder
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem

class SectionButtonAdapterDelegate(
    private val onButtonTap: (SectionButtonItem) -> Unit
) : AbsListItemAdapterDelegate<SectionButtonItem, Item, SectionButtonHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is SectionButtonItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): SectionButtonHolder {
        // Unlike the binding-based delegates, this holder gets the parent ViewGroup itself and the
        // tap lambda instead of an inflated binding.
        return SectionButtonHolder(parent, onButtonTap)
    }

    override fun onBindViewHolder(
        item: SectionButtonItem,
        holder: SectionButtonHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_section_button
    }
}

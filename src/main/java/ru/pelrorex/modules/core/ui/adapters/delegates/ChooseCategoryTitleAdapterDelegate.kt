/*
 * Builds the adapter delegate for ChooseCategoryTitleItem entries and inflates one title binding
 * for each view holder.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.databinding.ItemChooseCategoryTitleBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryTitleItem

/**
 * The title row shows its group's name.
 */
fun ChooseCategoryTitleAdapterDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ChooseCategoryTitleItem, Item, ItemChooseCategoryTitleBinding>(
        { layoutInflater, parent -> ItemChooseCategoryTitleBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Runs on each bind, so a recycled row shows the current item's text rather than the one
        // bound before.
        bind { binding.title.text = item.text }
    }

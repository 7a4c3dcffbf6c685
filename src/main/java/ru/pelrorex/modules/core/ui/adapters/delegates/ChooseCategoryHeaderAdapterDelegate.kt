/*
 * Builds an adapter delegate that handles ChooseCategoryHeaderItem entries of a mixed item list
 * and inflates one header binding for each view holder.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.databinding.ItemChooseCategoryHeaderBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryHeaderItem

/**
 * The header row shows the text that its item names.
 */
fun ChooseCategoryHeaderAdapterDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ChooseCategoryHeaderItem, Item, ItemChooseCategoryHeaderBinding>(
        { layoutInflater, parent -> ItemChooseCategoryHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
        // textResId is a string resource id, so setText resolves it against the current resources
        // on every bind.
        bind { binding.title.setText(item.textResId) }
    }

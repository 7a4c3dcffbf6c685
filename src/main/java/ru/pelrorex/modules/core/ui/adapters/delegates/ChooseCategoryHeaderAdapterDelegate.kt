package ru.pelrorex.modules.core.ui.adapters.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.databinding.ItemChooseCategoryHeaderBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryHeaderItem

/**
 * The header row is static; the binding only inflates its layout and sets no data.
 */
fun ChooseCategoryHeaderAdapterDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ChooseCategoryHeaderItem, Item, ItemChooseCategoryHeaderBinding>(
        { layoutInflater, parent -> ItemChooseCategoryHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
    }

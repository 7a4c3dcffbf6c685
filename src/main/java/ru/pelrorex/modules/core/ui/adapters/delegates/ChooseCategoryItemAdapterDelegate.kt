/*
 * Builds the delegate for checkable category rows. The row's checkbox mirrors the item's isChecked
 * flag, and a tap anywhere on the row flips both and reports the new state to the caller.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.databinding.ItemChooseCategoryBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryItem
import ru.pelrorex.modules.storage.model.categories.Category

fun ChooseCategoryItemAdapterDelegate(
    onCategoryChosen: (Category, isChecked: Boolean) -> Unit
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ChooseCategoryItem, Item, ItemChooseCategoryBinding>(
        { layoutInflater, parent -> ItemChooseCategoryBinding.inflate(layoutInflater, parent, false) }
    ) {
        with(binding) {
            // Set once for each view holder. item is read at click time, so it is whichever item
            // is bound to the row then.
            itemView.setOnClickListener {
                checkbox.toggle()
                // Writing the state back into the item keeps it after the row is recycled and
                // bound again.
                item.isChecked = checkbox.isChecked
                onCategoryChosen.invoke(item.category, checkbox.isChecked)
            }
        }
        bind {
            binding.checkbox.text = item.category.name
            binding.checkbox.isChecked = item.isChecked
        }
    }

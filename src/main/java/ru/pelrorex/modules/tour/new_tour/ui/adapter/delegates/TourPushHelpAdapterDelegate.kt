package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.databinding.ItemTourPushHelpBinding

/**
 * One row of the push help sheet: a push setting's icon, title and description; only
 * TourPushHelpItem instances are routed here.
 */
fun tourPushHelpAdapterDelegate() = adapterDelegateViewBinding<TourPushHelpItem, Item, ItemTourPushHelpBinding>(
    { inflater, root -> ItemTourPushHelpBinding.inflate(inflater, root, false) }
) {
    bind {
        binding.icon.setImageResource(item.iconResId)
        binding.title.setText(item.titleResId)
        binding.description.setText(item.descriptionResId)
    }
}

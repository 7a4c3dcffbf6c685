package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.databinding.ItemTourPushHelpBinding

/**
 * Static row with no binding logic; only TourPushHelpItem instances are routed here.
 */
fun tourPushHelpAdapterDelegate() = adapterDelegateViewBinding<TourPushHelpItem, Item, ItemTourPushHelpBinding>(
    { inflater, root -> ItemTourPushHelpBinding.inflate(inflater, root, false) }
) {}

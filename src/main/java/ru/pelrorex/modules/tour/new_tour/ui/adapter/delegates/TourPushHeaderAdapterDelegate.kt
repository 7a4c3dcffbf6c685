package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.databinding.ItemTourPushHeaderBinding
import ru.pelrorex.modules.tour.new_tour.ui.item.TourPushHeaderItem

/**
 * The heading row above the push settings; only TourPushHeaderItem instances are routed here.
 */
internal fun TourPushHeaderAdapterDelegate() = adapterDelegateViewBinding<TourPushHeaderItem, Item, ItemTourPushHeaderBinding>(
    { inflater, root -> ItemTourPushHeaderBinding.inflate(inflater, root, false) }
) {}

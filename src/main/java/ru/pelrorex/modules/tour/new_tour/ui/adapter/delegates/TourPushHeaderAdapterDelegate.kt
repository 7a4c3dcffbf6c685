package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.databinding.ItemTourPushHeaderBinding

/**
 * Accepts any Item, so it must be registered where its type check cannot claim items meant for
 * other delegates.
 */
internal fun TourPushHeaderAdapterDelegate() = adapterDelegateViewBinding<Item, Item, ItemTourPushHeaderBinding>(
    { inflater, root -> ItemTourPushHeaderBinding.inflate(inflater, root, false) }
) {}

/*
 * Builds two list delegates for the favorites section. One binds a selectable favorite row showing
 * an avatar or icon, a name and a progress indicator. The other inflates a title row and binds no
 * data. Both take the shared List<Item>, so the adapter picks a delegate by the item's type.
 */
package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.ItemTourFavoritesBinding
import ru.pelrorex.modules.tour.databinding.ItemTourFavoritesTitleBinding
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesTitleItem

fun tourFavoritesAdapterDelegate(
    imageLoader: ImageLoader,
    onClick: (TourFavoriteItem) -> Unit
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<TourFavoriteItem, Item, ItemTourFavoritesBinding>(
    { layoutInflater, root -> ItemTourFavoritesBinding.inflate(layoutInflater, root, false) }
) {
    // The callback runs first and the selection is re-read from item.isChecked afterwards, so the
    // row shows whatever checked state the item holds once onClick returns.
    binding.root.setOnClickListener {
        onClick(item)
        binding.root.isSelected = item.isChecked
    }

    bind { payloads ->
        binding.progress.isVisible = item.isLoadingMore

        // Partial updates only refresh the loading indicator
        if (payloads.isNotEmpty()) return@bind

        binding.root.isSelected = item.isChecked
        // The icon is used only when there is no image URL and the resource id is positive. For
        // example, imageUrl = "" with imageResId = 7 shows the icon, while a null URL with
        // imageResId = 0 takes the image path and loads an empty URL with the default avatar as
        // fallback.
        val hasIcon = item.imageUrl.isNullOrEmpty() && item.imageResId > 0
        val hasImage = !hasIcon
        binding.image.isVisible = hasImage
        binding.icon.isVisible = hasIcon
        when {
            hasImage -> imageLoader.loadCircleImage(
                binding.image,
                item.imageUrl.orEmpty(),
                R.drawable.ic_avatar_default
            )
            hasIcon -> binding.icon.setImageResource(item.imageResId)
            else -> binding.image.setImageDrawable(null)
        }
        binding.name.text = item.name
    }
}

fun tourFavoritesTitleAdapterDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<TourFavoritesTitleItem, Item, ItemTourFavoritesTitleBinding>(
        { layoutInflater, root -> ItemTourFavoritesTitleBinding.inflate(layoutInflater, root, false) }
    ) {
    }

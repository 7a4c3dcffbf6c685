/*
 * Builds the delegates for the favorites search list. The result row shows an avatar, a name, a
 * combined description and an add or checked icon, while the title and empty-result rows only
 * inflate their layouts. The result delegate reports a click with the row's adapter position and
 * item and changes no state itself, so the icon only changes when the row is bound again.
 */
package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.ItemTourFavoritesSearchBinding
import ru.pelrorex.modules.tour.databinding.ItemTourFavoritesSearchTitleBinding
import ru.pelrorex.modules.tour.databinding.ItemTourFavoritesSearchZeroDataBinding
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteSearchItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesSearchTitleItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesSearchZeroDataItem

fun tourFavoritesSearchAdapterDelegate(
    imageLoader: ImageLoader,
    onClick: (Int, TourFavoriteSearchItem) -> Unit
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<TourFavoriteSearchItem, Item, ItemTourFavoritesSearchBinding>(
    { layoutInflater, root -> ItemTourFavoritesSearchBinding.inflate(layoutInflater, root, false) }
) {
    // adapterPosition is read when the click happens, not when the row was bound, so it reflects
    // the row's current place in the adapter.
    binding.root.setOnClickListener {
        onClick(adapterPosition, item)
    }

    // Reads the currently bound item on each call. A checked item gets the check icon tinted with
    // the added color, and any other item gets the add icon tinted with the accent color.
    fun bindIcon() {
        binding.favoriteIcon.setImageResource(
            if (item.checked) R.drawable.ic_baseline_check_24 else R.drawable.ic_add
        )
        ImageViewCompat.setImageTintList(
            binding.favoriteIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.checked) R.color.tour_favorites_search_added_icon_tint else R.color.accent
                )
            )
        )
    }

    // Payloads are ignored, so every bind, full or partial, reloads the image and rewrites all
    // texts and the icon.
    bind {
        imageLoader.loadCircleImage(
            binding.image,
            item.imageUrl.orEmpty(),
            R.drawable.ic_avatar_default
        )
        binding.name.text = item.name

        // Empty parts are dropped before joining. sportName "Tennis" with typeName "" gives
        // "Tennis", both set give "Tennis, Doubles", and both empty give empty text.
        binding.description.text = listOf(item.sportName, item.typeName)
            .filter { it.isNotEmpty() }
            .joinToString(", ")

        bindIcon()
    }
}

fun tourFavoritesSearchTitleAdapterDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<TourFavoritesSearchTitleItem, Item, ItemTourFavoritesSearchTitleBinding>(
        { layoutInflater, root -> ItemTourFavoritesSearchTitleBinding.inflate(layoutInflater, root, false) }
    ) {
    }

fun tourFavoritesSearchZeroDataAdapterDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<TourFavoritesSearchZeroDataItem, Item, ItemTourFavoritesSearchZeroDataBinding>(
        { layoutInflater, root -> ItemTourFavoritesSearchZeroDataBinding.inflate(layoutInflater, root, false) }
    ) {
    }

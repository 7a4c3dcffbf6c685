/*
 * Renders a tag search result with a favourite toggle and a tap that opens the tag. Each toggle
 * tap reads item.isFavourite, builds a Favorite from the item's fields and hands it to the
 * callback. It then flips the flag so the next tap does the opposite. The icon change is animated
 * on its own and does not wait for the callback.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultTagBinding
import ru.pelrorex.modules.core.ui.items.search.TagSearchItem
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

class TagSearchHolder(
    private val binding: ItemSearchResultTagBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagSearchItem) {
        if (item.isFavourite) {
            binding.addButton.setImageResource(R.drawable.ic_added_icon)
        } else {
            binding.addButton.setImageResource(R.drawable.ic_add_icon)
        }
        binding.addButton.setOnClickListener {
            if (item.isFavourite){
                removeFavourite(item)
            } else {
                addFavourite(item)
            }
        }

        // A link is built only when sportId is positive; e.g. appLink "x" with sportId 5 gives
        // "x?category_id=5", otherwise the initial value is passed unchanged.
        var deeplink = ""
        if (item.sportId > 0) {
            deeplink = "${item.appLink}?category_id=${item.sportId}"
        }
        binding.root.setOnClickListener { callback.handleTap(deeplink) }
        callback.loadImage(item.logo, binding.logo)
        binding.name.text = item.name
        binding.description.text = item.description
    }

    private fun addFavourite(item: TagSearchItem) {
        // The icon is swapped at the smallest scale, so the change is hidden between shrink and
        // grow.
        AnimUtils.minimizeAnimation(binding.addButton)
                .withEndAction {
                    binding.addButton.setImageResource(R.drawable.ic_added_icon)
                    AnimUtils.maximizeAnimation(binding.addButton).start()
                }
                .start()
        val fav = Favorite().apply {
            setObjectId(item.id)
            setTagId(item.tagId)
            setCategoryId(item.sportId)
            setName(item.name)
            setImageUrl(item.logo)
            setType(item.tagType)
            // Only adding stamps a time; removal builds the same fields without one.
            setTime(System.currentTimeMillis())
        }
        callback.addToFavourites(fav)
        // Set right after the callback call, so the next tap on this item takes the remove path.
        item.isFavourite = true
    }

    private fun removeFavourite(item: TagSearchItem) {
        AnimUtils.minimizeAnimation(binding.addButton)
                .withEndAction {
                    binding.addButton.setImageResource(R.drawable.ic_add_icon)
                    AnimUtils.maximizeAnimation(binding.addButton).start()
                }
                .start()
        val fav = Favorite().apply {
            setObjectId(item.id)
            setTagId(item.tagId)
            setCategoryId(item.sportId)
            setName(item.name)
            setImageUrl(item.logo)
            setType(item.tagType)
        }
        callback.removeFromFavourites(fav)
        item.isFavourite = false
    }

    interface Callback {
        fun handleTap(applinkUrl: String)

        fun loadImage(url: String, view: ImageView)

        fun addToFavourites(fav: Favorite)

        fun removeFromFavourites(fav: Favorite)
    }
}

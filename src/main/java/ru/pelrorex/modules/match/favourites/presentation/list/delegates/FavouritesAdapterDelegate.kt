/*
 * Draws FavouriteItem rows: it loads the avatar through the caller's loadAvatar, sets the name
 * asynchronously and wires the close, drag-handle and row-click callbacks. Deletable rows show the
 * close icon, and they show the drag handle only when allowDragging is true. Other rows hide both.
 * The view holder raises its elevation while selected through ViewHolderSelectedListener and
 * lowers it when cleared.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.delegates

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ItemFavouriteTagsBinding
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteItem
import ru.pelrorex.modules.match.favourites.presentation.list.utils.ViewHolderSelectedListener
import ru.pelrorex.modules.utils.ui.ViewUtils

class FavouritesAdapterDelegate(
		val loadAvatar: (imageUrl: String, imageView: ImageView) -> Unit,
        private val removeIconClicked: (position: Int) -> Unit,
        private val itemClick: (item: Item) -> Unit,
        private val onStartDrag: (viewHolder: RecyclerView.ViewHolder) -> Unit,
        private val allowDragging: Boolean,
) : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_favourite_tags
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemFavouriteTagsBinding = ItemFavouriteTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouritesViewHolder(binding)
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is FavouriteItem
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val defaultItem = items[position] as FavouriteItem
        // A FavouriteItem sent as the first payload replaces the list's item for this bind, so a
        // partial update can supply newer data.
        val item = if (payloads.isNotEmpty() && payloads[0] is FavouriteItem) payloads[0] as FavouriteItem else defaultItem

        (holder as FavouritesViewHolder).binding.run {
            val imageUrl = item.favourite.imageUrl
            loadAvatar(imageUrl, playerAva)

	        if (item.isDeletable) {
                closeIcon.visibility = View.VISIBLE
                closeIcon.setOnClickListener {
                    // The position is read at click time, so it reflects moves made after binding.
                    // It is RecyclerView.NO_POSITION (-1) if the holder has no current position.
                    removeIconClicked(holder.adapterPosition)
                }
                // Drag starts as soon as the handle is touched. Returning false leaves the event
                // unconsumed.
                moveIcon.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                        onStartDrag(holder)
                    }
                    false
                }
                root.setOnClickListener {
                    itemClick.invoke(item)
                }
                root.isClickable = true
	        } else {
                // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
                closeIcon.visibility = View.INVISIBLE
                root.setOnClickListener {
                    itemClick.invoke(item)
                }
                root.isClickable = true
	        }

            // The handle shows only for a deletable row when dragging is allowed. A touch listener
            // set on an earlier bind stays attached while the handle is GONE.
            moveIcon.visibility = if (!item.isDeletable || !allowDragging) View.GONE else View.VISIBLE

            holder.bind(item)
        }
    }

    class FavouritesViewHolder(val binding: ItemFavouriteTagsBinding) : RecyclerView.ViewHolder(binding.root), ViewHolderSelectedListener {
        /**
         * This is cached on bind so isDeletable can answer without the list. It is null until the
         * first bind, and isDeletable then returns false.
         */
        private var item: FavouriteItem? = null

        fun setItem(item: FavouriteItem) {
            this.item = item
        }

        fun bind(item: FavouriteItem) {
            setItem(item)
            binding.name.run {
                // The text layout is precomputed away from the main thread. A null executor lets
                // the library use its default.
                setTextFuture(PrecomputedTextCompat.getTextFuture(item.favourite.name, TextViewCompat.getTextMetricsParams(this), null))
            }
        }
        fun isDeletable() = item?.isDeletable ?: false

        /**
         * The row is lifted to 16dp while selected for dragging and drops back to 2dp in
         * onItemCleared.
         */
        override fun onItemSelected() {
            binding.root.translationZ = ViewUtils.dpToPx(binding.root.context, 16).toFloat()
        }

        override fun onItemCleared() {
            binding.root.translationZ = ViewUtils.dpToPx(binding.root.context, 2).toFloat()
        }
    }
}

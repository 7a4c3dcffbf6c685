/*
 * Adapter delegate for IndexVideoGalleryItem rows, each a ViewPager of video tiles. The UI
 * preferences and the click listener given at construction pass unchanged to every page adapter it
 * builds, so each tile's text size and tap handling come from the same two objects.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.databinding.ItemIndexVideogalleryBinding
import ru.pelrorex.modules.feed.extended.ui.adapters.pagers.IndexVideoGalleryItemPagerAdapter
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexVideoGalleryItem

/**
 * A video gallery of the index page as a pager of video tiles.
 */
class VideoGalleryAdapterDelegate(
    private val uiPrefs: UIPreferences,
    private val onVideoClick: IndexVideoGalleryItemPagerAdapter.OnVideoGalleryClickListener
) : AbsListItemAdapterDelegate<IndexVideoGalleryItem, Item, VideoGalleryAdapterDelegate.VideoGalleryHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is IndexVideoGalleryItem

    override fun onCreateViewHolder(parent: ViewGroup): VideoGalleryHolder =
        VideoGalleryHolder(ItemIndexVideogalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: IndexVideoGalleryItem, holder: VideoGalleryHolder, payloads: MutableList<Any>) {
        // A new pager adapter is set on every bind, so a recycled row shows the pages of the newly
        // bound gallery. Payloads are ignored, and the pager's current page is not set here.
        holder.binding.pager.adapter = IndexVideoGalleryItemPagerAdapter(item.videogallery, uiPrefs, onVideoClick)
    }

    class VideoGalleryHolder(val binding: ItemIndexVideogalleryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val VIEW_TYPE = R.layout.item_index_videogallery
    }
}

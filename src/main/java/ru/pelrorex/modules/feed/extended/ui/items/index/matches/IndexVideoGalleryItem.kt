/*
 * Wraps an index video gallery as a feed item whose view type is the one
 * VideoGalleryAdapterDelegate declares, so that delegate renders it.
 */
package ru.pelrorex.modules.feed.extended.ui.items.index.matches

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.VideoGalleryAdapterDelegate

class IndexVideoGalleryItem(val videogallery: IndexVideoGallery) : Item() {

    override fun getViewType(): Int = VideoGalleryAdapterDelegate.VIEW_TYPE
}

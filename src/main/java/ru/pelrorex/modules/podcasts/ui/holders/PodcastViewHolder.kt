/*
 * Binds one podcast row: it fills the title and brief text, passes image loading to the callback,
 * and sends a row tap to the callback with the item's applink and title.
 */
package ru.pelrorex.modules.podcasts.ui.holders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.podcasts.databinding.ItemPodcastBinding
import ru.pelrorex.modules.podcasts.ui.items.PodcastItem

class PodcastViewHolder(
    itemView: View,
    private val callback : Callback
) : RecyclerView.ViewHolder(itemView) {

    interface Callback {

        fun openPodcasts(url: String, name: String)

        fun loadImage(url: String, view: ImageView)
    }

    // VIEW BINDING
    private val binding = ItemPodcastBinding.bind(itemView)

    fun bind(item: PodcastItem) {
        binding.apply {
            textPodcastTitle.text = item.title
            textPodcastDesc.text = item.brief
            callback.loadImage(item.img, imagePodcast)
        }

        // The listener is set again on each bind, so a recycled row opens the podcast it now
        // shows.
        itemView.setOnClickListener { callback.openPodcasts(item.applink, item.title) }
    }
}

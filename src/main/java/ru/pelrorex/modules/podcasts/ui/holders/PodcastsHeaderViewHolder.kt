/*
 * Makes a tap on the podcasts header row open its store link through the adapter callback.
 */
package ru.pelrorex.modules.podcasts.ui.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.podcasts.ui.adapters.PodcastsAdapter
import ru.pelrorex.modules.podcasts.ui.items.PodcastsHeaderItem

class PodcastsHeaderViewHolder(
    itemView: View,
    private val callback: PodcastsAdapter.Callback
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: PodcastsHeaderItem) {
        // An empty link makes the tap do nothing.
        itemView.setOnClickListener { if (item.podcastsAppsLink.isNotEmpty()) callback.openPodcastsStore(item.podcastsAppsLink) }
    }
}

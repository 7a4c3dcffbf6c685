/*
 * Its layout id serves as the header's view type, and the list diff keeps one header row that
 * rebinds only when the link changes.
 */
package ru.pelrorex.modules.podcasts.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.podcasts.R

/**
 * The full-width first row that leads to the podcasts app of the store; the link may be empty.
 */
class PodcastsHeaderItem(val podcastsAppsLink: String) : Item() {
    override fun getViewType(): Int = R.layout.item_podcasts_header
}

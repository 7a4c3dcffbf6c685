/*
 * Converts an API podcast model into a list item by passing its title, brief, applink and img, in
 * that order.
 */
package ru.pelrorex.modules.podcasts.api.utils

import ru.pelrorex.modules.podcasts.api.model.PodcastApiModel
import ru.pelrorex.modules.podcasts.ui.items.PodcastItem

fun PodcastApiModel.toItem() = PodcastItem(
    this.title,
    this.brief,
    this.applink,
    this.img
)

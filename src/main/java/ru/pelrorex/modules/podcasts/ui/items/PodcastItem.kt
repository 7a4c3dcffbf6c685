/*
 * Row model for one podcast. The list diff matches rows by applink and compares title, brief and
 * img to decide on a rebind.
 */
package ru.pelrorex.modules.podcasts.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.podcasts.R

/**
 * One podcast of the list; applink is the address that opens it.
 */
class PodcastItem(
    val title: String,
    val brief: String,
    val applink: String,
    val img: String
) : Item() {
    override fun getViewType(): Int = R.layout.item_podcast
}

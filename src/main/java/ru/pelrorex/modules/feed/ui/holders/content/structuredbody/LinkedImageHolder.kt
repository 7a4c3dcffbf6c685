/*
 * Binds an image that leads to a link. The image is shown and loaded through the callback only
 * while showImages is on, and a tap hands the item's href, not its source, to the callback.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.LinkedImageAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.LinkedImageItem

/**
 * An image that opens its link when tapped; the image is loaded only while the user allows images.
 */
class LinkedImageHolder(
    parent: ViewGroup,
    private val callback: Callback,
    private val uiPrefs: UIPreferences
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LinkedImageAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The inflated layout's root must itself be the ImageView; no binding or child lookup is used.
     */
    private val image = itemView as ImageView

    fun bind(item: LinkedImageItem) {
        image.isVisible = uiPrefs.showImages()
        if (uiPrefs.showImages()) {
            callback.loadImage(item.source, image)
        }
        image.setOnClickListener { callback.handleClick(item.href) }
    }

    interface Callback {
        fun loadImage(url: String, imageView: ImageView)
        fun handleClick(url: String)
    }
}

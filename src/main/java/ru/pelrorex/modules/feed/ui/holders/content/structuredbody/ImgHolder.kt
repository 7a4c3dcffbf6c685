/*
 * Binds a structured-body image and its caption. The image is shown and loaded through the
 * callback only while showImages is on, and the caption's size comes from the user's text size
 * preference.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.util.TypedValue
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.databinding.ItemImgBinding
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.ImgItem

/**
 * An image of the structured body with its caption; the image is loaded only while the user allows
 * images, and a tap opens it full screen through the callback.
 */
class ImgHolder(
    private val binding: ItemImgBinding,
    private val callback: Callback,
    private val uiPrefs: UIPreferences
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ImgItem) {
        binding.image.isVisible = uiPrefs.showImages()
        if (uiPrefs.showImages()) {
            callback.loadImage(item.source, binding.image)
        }
        // The listener is set even while the image is hidden, and it passes the image source
        // itself, not a link.
        binding.image.setOnClickListener { callback.handleClick(item.source) }

        // The size is given in sp, so the system font scale still applies on top of the
        // preference.
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiPrefs.newTextSize.value.content.toFloat())
        binding.text.text = item.text
        // An empty caption hides the text view instead of leaving a blank line.
        binding.text.isVisible = item.text.isNotEmpty()
    }

    interface Callback {
        fun loadImage(url: String, imageView: ImageView)
        fun handleClick(url: String)
    }
}

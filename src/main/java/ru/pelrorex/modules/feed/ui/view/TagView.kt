/*
 * Shows a tag's name and, when the tag has an image, reveals the image view and leaves loading to
 * the caller's Callback. Tapping the whole view reports the tag back through the same callback.
 */
package ru.pelrorex.modules.feed.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.pelrorex.modules.feed.api.model.Tag
import ru.pelrorex.modules.feed.databinding.ItemFeedDetailsTagBinding

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemFeedDetailsTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTag(tag: Tag, callback: Callback) {
        binding.tagName.text = tag.name
        val img = tag.img
        // An empty img changes neither the text color nor the image visibility, so both keep the
        // values they already had.
        if (img.isNotEmpty()) {
            binding.tagName.setTextColor(Color.BLACK)
            binding.tagImage.visibility = VISIBLE
            callback.loadTagLog(img, binding.tagImage)
        }
        // Replaces any earlier listener, so a rebound view reports only the latest tag.
        setOnClickListener { callback.handleTagTap(tag) }
    }

    /**
     * Sets only the label; the image and click listener stay as they were.
     */
    fun setText(text: String) {
        binding.tagName.text = text
    }

    interface Callback {
        fun loadTagLog(url: String, view: ImageView)
        fun handleTagTap(tag: Tag)
    }
}

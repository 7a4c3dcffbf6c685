/*
 * A frame that holds an image plus a progress indicator and a gif icon, which are shown and hidden
 * together. imageView exposes the inner image view to callers.
 */
package ru.pelrorex.modules.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import ru.pelrorex.modules.core.databinding.ViewGifBinding
import ru.pelrorex.modules.utils.ui.ViewUtils

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout to the frame.
     */
    private val binding = ViewGifBinding.inflate(LayoutInflater.from(context), this)

    val imageView: ImageView
        get() = binding.image

    fun showProgress() {
        binding.run {
            progress.show()
            ViewUtils.show(gifIcon)
        }
    }

    fun hideProgress() {
        binding.run {
            progress.hide()
            ViewUtils.hide(gifIcon)
        }
    }
}

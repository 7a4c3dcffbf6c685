/*
 * Glide request listener that writes a warning to Timber for each failed load, with the exception
 * and the model string.
 */
package ru.pelrorex.modules.core.ui.util.gilde

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

/**
 * Logs a failed image load and lets Glide go on as usual in every case.
 */
class RequestListenerImpl : RequestListener<String, GlideDrawable> {

    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
        Timber.w(e, "Image load failed: %s", model)
        // Returning false leaves the error to Glide, which then applies its usual failure handling
        // to the target.
        return false
    }

    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?,
                                 isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean = false
}

/*
 * Callback through which the host loads an image into an ImageView.
 */
package ru.pelrorex.modules.core.ui.callbacks

import android.widget.ImageView

interface LoadImageCallback {

    /**
     * Просьба самостоятельно загрузить изображение
     */
    fun loadImage(url: String, view: ImageView)
}

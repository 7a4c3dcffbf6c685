/*
 * Resizes bitmaps to outWidth and scales the height by the same ratio, ignoring outHeight.
 */
package ru.pelrorex.modules.core.ui.util.gilde

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Scales the image to the requested width, keeping its proportions.
 */
class ScaleToWidthTransform(context: Context) : BitmapTransformation(context) {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A source of zero width returns early, which avoids division by zero below.
        if (toTransform.width == outWidth || toTransform.width == 0) {
            return toTransform
        }
        // Long arithmetic avoids int overflow. For example, 800x600 scaled to width 400 gives 300,
        // and a height that comes out as 0 becomes 1.
        val height = (toTransform.height.toLong() * outWidth / toTransform.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(toTransform, outWidth, height, true)
    }

    override fun getId(): String = "ScaleToWidthTransform"
}

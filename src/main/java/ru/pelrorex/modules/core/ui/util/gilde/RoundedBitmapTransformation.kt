/*
 * Glide bitmap transformation that scales the source to the output size and paints it through a
 * shader into an oval that covers the whole output.
 */
package ru.pelrorex.modules.core.ui.util.gilde

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Clips the image to a circle that fills the requested output size.
 */
class RoundedBitmapTransformation(bitmapPool: BitmapPool) : BitmapTransformation(bitmapPool) {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // When the pool returns null, a new bitmap of the same size and config is created.
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            ?: Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The source is stretched to exactly outWidth by outHeight, so its aspect ratio is not
        // kept.
        paint.shader = BitmapShader(Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true),
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The oval is a circle only when outWidth equals outHeight, and 200 by 100, for example,
        // gives an ellipse.
        Canvas(bitmap).drawOval(RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat()), paint)
        return bitmap
    }

    /**
     * A constant id gives all instances the same cache key.
     */
    override fun getId(): String = "RoundedBitmapTransformation"
}

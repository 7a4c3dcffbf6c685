/*
 * Glide transformation that drops a 2-pixel border from each side of the source bitmap. It
 * stretches the rest to fill the requested output size exactly. It draws with bitmap filtering and
 * dithering into a pooled bitmap, or a new one when the pool has none.
 */
package ru.pelrorex.modules.core.ui.util.gilde

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class CropBitmapTransformation: BitmapTransformation {

    constructor(context: Context) : super(context)

    constructor(bitmapPool: BitmapPool) : super(bitmapPool)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888

        val bitmap = pool.get(outWidth, outHeight, config) ?: Bitmap.createBitmap(outWidth, outHeight, config)

        val width = toTransform.width
        val height = toTransform.height

        // Example: a 104x54 source into 200x100 gives scales of 2 and 2 and a shift of -4 on each
        // axis, so source x 2 lands at 0 and x 102 lands at 200.
        val scaleX = outWidth / (width - 4f)

        val scaleY = outHeight / (height - 4f)

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)
        matrix.postTranslate(-2f * scaleX, -2f * scaleY)

        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))

        return bitmap
    }

    override fun getId(): String {
        return "TeamBitmapTransformation"
    }
}

/*
 * Draws the popup's cloud with one Paint. The rounded box gives up arrowHeight of its bounds on
 * the arrow side, and a triangle's tip reaches that edge of the bounds. setArrowPosition stores
 * the side and the tip's x and redraws; draw clamps that x so the arrow stays clear of the rounded
 * corners. Alpha and colour filter go to the shared paint, so box and arrow change together.
 */
package ru.pelrorex.modules.comments.ui.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import ru.pelrorex.modules.core.R

/**
 * The cloud behind RatingCloudView: a rounded box with an arrow that points at the anchor, on top
 * when the popup is shown below its anchor and at the bottom otherwise.
 */
class RatingCloudBackground(
    private val view: View,
    resources: Resources
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.popup_background, null)
        style = Paint.Style.FILL
    }
    private val arrowHeight = resources.getDimensionPixelSize(R.dimen.arrow_height)
    private val arrowWidth = resources.getDimensionPixelSize(R.dimen.arrow_width)
    private val radius = arrowHeight.toFloat()
    private val rect = RectF()
    private val path = Path()

    private var arrowUp = true
    /**
     * -1 means no position has been set yet; draw then centres the arrow.
     */
    private var arrowX = -1

    /**
     * x is the arrow's centre from the left edge of the popup; it is kept inside the box.
     */
    fun setArrowPosition(up: Boolean, x: Int) {
        arrowUp = up
        arrowX = x
        invalidateSelf()
        // The host view is invalidated as well, since invalidateSelf only reaches the drawable's
        // callback, which may be unset.
        view.invalidate()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val top = if (arrowUp) b.top + arrowHeight else b.top
        val bottom = if (arrowUp) b.bottom else b.bottom - arrowHeight
        rect.set(b.left.toFloat(), top.toFloat(), b.right.toFloat(), bottom.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)

        val half = arrowWidth / 2
        // The centre is clamped between left + half + radius and right - half - radius. With
        // bounds 0 to 200, an arrow width of 20 and a radius of 8, that range is 18 to 182, so x 5
        // draws at 18 and x 190 at 182.
        val centre = if (arrowX < 0) b.centerX() else
            minOf(maxOf(b.left + arrowX, b.left + half + radius.toInt()), b.right - half - radius.toInt())
        path.reset()
        if (arrowUp) {
            path.moveTo((centre - half).toFloat(), top.toFloat())
            path.lineTo(centre.toFloat(), b.top.toFloat())
            path.lineTo((centre + half).toFloat(), top.toFloat())
        } else {
            path.moveTo((centre - half).toFloat(), bottom.toFloat())
            path.lineTo(centre.toFloat(), b.bottom.toFloat())
            path.lineTo((centre + half).toFloat(), bottom.toFloat())
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

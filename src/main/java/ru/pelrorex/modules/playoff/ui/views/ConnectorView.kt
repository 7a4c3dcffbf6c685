/*
 * Custom view that draws a bracket connector with one anti-aliased stroke paint. onDraw draws a
 * horizontal line at mid-height across the full width, then a vertical line at the right edge.
 * That vertical line runs down to the bottom or up to the top depending on isOdd. Changing isOdd
 * invalidates the view, so it redraws with the new direction.
 */
package ru.pelrorex.modules.playoff.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.utils.ResourcesUtils

/**
 * The bracket line beside a match card: a line from the card's middle that turns down towards the
 * next match, or up when the card is the second of its pair.
 */
class ConnectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gray_75)
        strokeWidth = ResourcesUtils.dpToPx(context, 1f).toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * The first card of a pair turns its line down, the second turns it up.
     */
    var isOdd: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        // Moving x in by half the stroke keeps the vertical line inside the bounds. With width 100
        // and stroke 2, x is 99, so the stroke covers 98 to 100 and is not half clipped.
        val x = width - paint.strokeWidth / 2
        canvas.drawLine(0f, middle, x, middle, paint)
        if (isOdd) {
            canvas.drawLine(x, middle, x, height.toFloat(), paint)
        } else {
            canvas.drawLine(x, 0f, x, middle, paint)
        }
    }
}

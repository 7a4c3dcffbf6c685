/*
 * Builds a horizontal row of equally sized circular views. Their count, diameter and spacing come
 * from XML attributes at construction. Callers can then recolor all the balls at once or one at a
 * time. The set of children is fixed after init, so both setters index into it and require the
 * caller to respect its size.
 */
package ru.pelrorex.modules.feed.ui.view.matchsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.children
import ru.pelrorex.modules.core.util.extensions.dpToPx
import ru.pelrorex.modules.core.util.extensions.setDrawableColor
import ru.pelrorex.modules.feed.R

class ColorBallsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        context.withStyledAttributes(attrs, R.styleable.ColorBallsView) {
            // Defaults apply when an attribute is absent: five balls, 6dp wide, 2dp apart. A count
            // of zero or less adds no children.
            initBalls(
                getInt(R.styleable.ColorBallsView_ball_count, 5),
                getDimensionPixelSize(R.styleable.ColorBallsView_ball_size, 6.dpToPx(context)),
                getDimensionPixelSize(R.styleable.ColorBallsView_ball_margin, 2.dpToPx(context))
            )
        }
    }

    private fun initBalls(ballCount: Int, ballSize: Int, ballMargin: Int) {
        if (ballCount > 0) {
            for (i in 0 until ballCount) {
                val ball = createBall()

                val ballParams = LayoutParams(ballSize, ballSize)
                // Only the second and later balls get a margin, so four 6dp balls with 2dp gaps
                // take 30dp in total.
                if (i > 0) {
                    ballParams.leftMargin = ballMargin
                }

                addView(ball, ballParams)
            }
        }
    }

    private fun createBall() = View(context).apply {
        setBackgroundResource(R.drawable.bg_white_circle)
    }

    fun setBalls(colors: IntArray) {
        // Throws IllegalArgumentException unless there is exactly one color per ball. Colors are
        // applied in child order.
        require(colors.size == childCount)
        children.forEachIndexed { i, ball ->
            setBallColor(ball, colors[i])
        }
    }

    fun setBall(index: Int, color: Int) {
        require(index in 0..(childCount - 1))
        val ball = getChildAt(index)
        setBallColor(ball, color)
    }

    private fun setBallColor(ball: View, color: Int) {
        ball.background.setDrawableColor(color)
    }

    companion object {
    }

}

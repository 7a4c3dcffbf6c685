/*
 * Builds its two coloured count views in init and pads itself by 8 dp on every side. setOffset
 * grows either the top or the bottom padding by the arrow room, so the counts stay inside the box
 * that RatingCloudBackground draws.
 */
package ru.pelrorex.modules.comments.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.utils.ResourcesUtils

/**
 * The content of the rating popup: the plus count and the minus count side by side, each in its
 * rating colour. setOffset makes room for the arrow of RatingCloudBackground above or below.
 */
class RatingCloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val plusView: TextView
    private val minusView: TextView
    /**
     * padding is declared before init because Kotlin runs initialisers in order, and
     * createCountView in init reads it.
     */
    private val padding = ResourcesUtils.dpToPx(context.resources, 8f)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        plusView = createCountView(R.color.rating_plus)
        minusView = createCountView(R.color.rating_minus)
        addView(plusView)
        addView(minusView)
        setPadding(padding, padding, padding, padding)
    }

    private fun createCountView(colorRes: Int): TextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, colorRes))
        // Each count also gets side padding, so the two numbers sit two paddings apart.
        setPadding(padding, 0, padding, 0)
    }

    fun setRating(pluses: String, minuses: String) {
        plusView.text = pluses
        minusView.text = minuses
    }

    /**
     * A positive offset is room for an arrow on top (the popup below its anchor), a negative one
     * room for an arrow at the bottom.
     */
    fun setOffset(offset: Int) {
        if (offset >= 0) {
            setPadding(padding, padding + offset, padding, padding)
        } else {
            // Subtracting a negative offset adds its size. With 8 dp as 24 px, an offset of -10
            // gives a bottom padding of 34 px, an offset of 10 gives a top padding of 34 px, and 0
            // restores even padding.
            setPadding(padding, padding, padding, padding - offset)
        }
    }
}

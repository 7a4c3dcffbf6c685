/*
 * A view that works as a vertical gap. Its height can be set in dp, or shrunk while a pager moves.
 * transform takes a page position and rescales the height from normalHeight, which is 8 dp in
 * pixels. It does this only when collapseToLeft is set and the position is negative, or
 * collapseFromRight is set and the position is positive.
 */
package ru.pelrorex.modules.playoff.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import ru.pelrorex.modules.utils.ResourcesUtils

class SpacerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val normalHeight: Int = ResourcesUtils.dpToPx(context, 8f)

    var collapseToLeft = false
    var collapseFromRight = false

    fun setSpacerHeight(newHeight: Float) {
        val dp = ResourcesUtils.dpToPx(context, newHeight)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp)
    }

    fun transform(position: Float) {
        // Assumes layout params are already present. A position of exactly 0 leaves the height
        // unchanged.
        var layoutParams = getLayoutParams()

        if (position < 0.0) {
            if (collapseToLeft) {
                // With normalHeight 24 px at position -0.25: 24 - 6 = 18 px. The height reaches 0
                // at -1.
                layoutParams.height = normalHeight - Math.abs(position).times(normalHeight).toInt()
            }
        } else if (position > 0.0) {
            if (collapseFromRight) {
                // At 0.25: 24 - 18 = 6 px. The height grows from 0 near position 0 to full at 1.
                layoutParams.height = normalHeight - (1 - Math.abs(position)).times(normalHeight).toInt()
            }
        }

        setLayoutParams(layoutParams)
    }
}

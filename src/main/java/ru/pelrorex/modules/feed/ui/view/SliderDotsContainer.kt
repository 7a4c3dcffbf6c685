/*
 * Page indicator row: withDotsCount rebuilds the dots and returns the view for chaining, and
 * select then marks one dot each time the page changes.
 */
package ru.pelrorex.modules.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import ru.pelrorex.modules.feed.R

/**
 * Row of page indicator dots under a pager; the dot of the current page is shown selected.
 */
class SliderDotsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Rebuilds the row with one dot per page; no dot is selected until select is called.
     */
    fun withDotsCount(count: Int): SliderDotsContainer {
        // Clearing first keeps repeated calls from adding to the old dots; a count of zero or less
        // leaves the row empty.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        repeat(count) {
            addView(inflater.inflate(R.layout.view_slider_dot, this, false))
        }
        return this
    }

    /**
     * The dots of other pages are shown faded.
     */
    fun select(position: Int) {
        // A position outside the range of dots matches no index, so every dot ends up faded to 0.3
        // alpha.
        children.forEachIndexed { i, dot ->
            dot.isSelected = i == position
            dot.alpha = if (i == position) 1f else 0.3f
        }
    }
}

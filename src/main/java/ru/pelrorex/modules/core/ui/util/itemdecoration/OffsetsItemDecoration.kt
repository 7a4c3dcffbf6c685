/*
 * Converts offsetDp to pixels once. It then gives every row a bottom gap and only the first row a
 * top gap, so neighbouring gaps never add up.
 */
package ru.pelrorex.modules.core.ui.util.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of offsetDp between the rows of a list, and above the first and below the last.
 */
class OffsetsItemDecoration(context: Context, offsetDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * Truncated to whole pixels, so 8dp at density 2.75 gives 22.
     */
    private val offset = (offsetDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position leaves outRect unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        outRect.top = if (position == 0) offset else 0
        outRect.bottom = offset
    }
}

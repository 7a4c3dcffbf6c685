/*
 * Reports scrollbar range, extent and offset to RecyclerView from item positions instead of pixel
 * heights, giving a thumb extent of 400 whenever children are laid out.
 */
package ru.pelrorex.modules.core.ui.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Scrollbar metrics treat every item as 200 units tall, so the thumb keeps a constant size.
class SmoothScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    init {
        isSmoothScrollbarEnabled = false
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        // Five items give (5 - 1) * 200 = 800; an empty list gives -200, which is clamped to 0.
        val verticalScrollRange = (itemCount - 1) * 200
        return Math.max(verticalScrollRange, 0)
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        if (childCount > 0) {
            return 400
        }
        return 0
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount <= 0) {
            return 0
        }
        val firstVisibleItemPosition = findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return 0
        }
        val firstVisibleItem = findViewByPosition(firstVisibleItemPosition) ?: return 0
        val top = getDecoratedTop(firstVisibleItem)
        val height = getDecoratedMeasuredHeight(firstVisibleItem)
        val firstItemScrollOffset = if (height > 0)
            // The part of the first visible item scrolled past, scaled to 200: top -50 and height
            // 100 give 100, so position 3 reports 600 + 100 = 700.
            Math.abs(200 * top / height)
        else
            0
        // When an item sits exactly at the top and it is not the first item, position 3 reports
        // 599 rather than 600.
        return if (firstItemScrollOffset == 0 && firstVisibleItemPosition > 0)
            200 * firstVisibleItemPosition - 1
        else
            200 * firstVisibleItemPosition + firstItemScrollOffset
    }
}

/*
 * Lets RecyclerView ask, for each row, how far to inset it. The two dimension resources are read
 * again on every call, so a change to the resources takes effect without building a new
 * decoration.
 */
package ru.pelrorex.modules.profile.utils

import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a list: the width margin on both sides and the height margin below each row,
 * and above the first one. Both are dimension resources, read from the view's resources.
 */
class MarginItemDecoration(
        @DimenRes private val heightRes: Int,
        @DimenRes private val widthRes: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = view.resources
        val height = resources.getDimensionPixelSize(heightRes)
        // getDimensionPixelSize rounds to whole pixels: 8dp at a density of 2.625 gives 21 px.
        val width = resources.getDimensionPixelSize(widthRes)
        with(outRect) {
            // A view being removed has position NO_POSITION (-1), so only a row currently bound at
            // position 0 gets the top margin.
            if (parent.getChildAdapterPosition(view) == 0) {
                top = height
            }
            left = width
            right = width
            bottom = height
        }
    }
}

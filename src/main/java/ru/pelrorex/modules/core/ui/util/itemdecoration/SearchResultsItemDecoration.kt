/*
 * Paints white cards with a drop shadow behind the search result rows of a RecyclerView and
 * supplies the matching item offsets. onDraw walks the attached children and takes each row's
 * bounds from its decorated edges. It picks a shape by comparing the adapter view types of the row
 * and its neighbours: a fully rounded card, a card with only the top or only the bottom corners
 * rounded, or a plain rectangle. Both path builders rewrite the one shared fillPath, so a returned
 * path is good only until the next build. getItemOffsets adds the 16dp side insets and bottom gaps
 * that the drawing relies on.
 */
package ru.pelrorex.modules.core.ui.util.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogpostsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.LoadingAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.MagnifierAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SearchBlockAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SearchZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ShowMoreAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SuggestionsAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.TagSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.UsersSearchAdapterDelegate
import ru.pelrorex.modules.utils.ui.ViewUtils

class SearchResultsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Shared by every child in onDraw and overwritten for each one.
     */
    private val bounds = RectF()
    private val fillPath = Path()
    private val shadow: Paint
    private val padding16dp: Int
    private var cornerRadius: Float

    init {
        padding16dp = ViewUtils.dpToPx(context, 16)
        cornerRadius = ViewUtils.dpToPx(context, 5).toFloat()
        // White fill whose shadow is blurred over 5px, shifted 1px right and 5px down, and tinted
        // with the search_results_shadow colour.
        shadow = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(5.0f, 1.0f, 5.0f, ContextCompat.getColor(context, R.color.search_results_shadow))
            color = 0xFFFFFFFF.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An empty adapter has nothing to draw; a missing adapter or layout manager throws here
        // through the non-null assertions.
        if (parent.adapter!!.itemCount == 0) return

        val layoutManager = parent.layoutManager!!
        val count = parent.childCount
        var currentIndex = 0

        if (count > 0) {
            do {
                val restoreCount = c.save()
                val view = parent.getChildAt(currentIndex)
                // The decorated edges include the 16dp side insets from getItemOffsets, so adding
                // them back gives the card the view's own width, while top and bottom keep any
                // offset gap.
                bounds.set(
                        layoutManager.getDecoratedLeft(view) + padding16dp.toFloat(),
                        layoutManager.getDecoratedTop(view).toFloat(),
                        layoutManager.getDecoratedRight(view) - padding16dp.toFloat(),
                        layoutManager.getDecoratedBottom(view).toFloat()
                )
                val position = parent.getChildAdapterPosition(view)
                // A child with no adapter position, such as one being removed, stops the loop, so
                // children after it get no background in this pass.
                if (position < 0) break

                val viewType = parent.adapter!!.getItemViewType(position)
                // Empty-state, suggestion, loading and magnifier rows get no card.
                if (viewType != SearchZeroDataAdapterDelegate.VIEW_TYPE
                        && viewType != SuggestionsAdapterDelegate.VIEW_TYPE
                        && viewType != LoadingAdapterDelegate.VIEW_TYPE
                        && viewType != MagnifierAdapterDelegate.VIEW_TYPE) {

                    // The first row has no predecessor, so 0 is used in the header comparisons
                    // below.
                    val typeBefore = if (position > 0) {
                        parent.adapter!!.getItemViewType(position - 1)
                    } else {
                        0
                    }

                    // With exactly two items and a header just before this row, the row is drawn
                    // as one fully rounded card and onDraw returns, skipping any remaining
                    // children.
                    if (parent.adapter!!.itemCount == 2 && typeBefore == SearchBlockAdapterDelegate.VIEW_TYPE) {
                        c.drawPath(getSingleElementRect(bounds, cornerRadius, cornerRadius), shadow)
                        return
                    }

                    // The last adapter item is never read as a neighbour: with 10 items, position
                    // 8 checks 9 < 9, which fails, so typeAfter is 0 there too.
                    val typeAfter = if (position + 1 < parent.adapter!!.itemCount - 1) {
                        parent.adapter!!.getItemViewType(position + 1)
                    } else {
                        0
                    }

                    // A result between two headers forms a group of one and gets all four corners
                    // rounded.
                    if (isSearchResult(viewType) && typeBefore == SearchBlockAdapterDelegate.VIEW_TYPE && typeAfter == SearchBlockAdapterDelegate.VIEW_TYPE) {
                        c.drawPath(getSingleElementRect(bounds, cornerRadius, cornerRadius), shadow)
                    } else if (isSearchResult(viewType) && typeBefore > 0 && typeBefore == SearchBlockAdapterDelegate.VIEW_TYPE) {
                        c.drawPath(getRoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius, cornerRadius, true), shadow)
                    } else if (parent.adapter!!.getItemViewType(position) == ShowMoreAdapterDelegate.VIEW_TYPE
                            || typeAfter == SearchBlockAdapterDelegate.VIEW_TYPE
                            || position == parent.adapter!!.itemCount) {
                        c.drawPath(getRoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom - padding16dp, cornerRadius, cornerRadius, false), shadow)
                    } else {
                        // Rows inside a group get a plain rectangle so their cards join into one
                        // block; header rows get nothing.
                        if (parent.adapter!!.getItemViewType(position) != SearchBlockAdapterDelegate.VIEW_TYPE) {
                            c.drawRect(bounds, shadow)
                        }
                    }

                    c.restoreToCount(restoreCount)
                }
                currentIndex++
            } while (currentIndex < count)
        }
    }

    /**
     * Builds a card with all four corners rounded by quadratic curves whose control points are the
     * true corners, ending 16dp above bounds.bottom so the gap below the group stays empty.
     */
    private fun getSingleElementRect(bounds: RectF, rx: Float, ry: Float): Path {
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom - padding16dp
        fillPath.reset()
        with(fillPath) {
            // we start path from the objects left corner + Y corner radius
            // and finish and close it perfectly in this starting point
            moveTo(left, top + ry)

            // rounds the left top corner
            quadTo(left, top, left + rx, top)

            // add a line from 'moved to' left corner + X corner radius
            // to the top right corner - X corner radius
            lineTo(right - rx, top)

            // rounds the right top corner
            quadTo(right, top, right, top + ry)

            // add a line from 'moved to' right top corner + Y corner radius
            // to the bottom right corner - Y corner radius
            lineTo(right, bottom - ry)

            // rounds the right bottom corner
            quadTo(right, bottom, right - rx, bottom)

            // add a line from 'moved to' right bottom corner - X corner radius
            // to the bottom left corner + X corner radius
            lineTo(left + rx, bottom)

            // rounds the left bottom corner
            quadTo(left, bottom, left, bottom - ry)

            // add a line from 'moved to' bottom left corner - Y corner radius
            // to the top left corner + Y corner radius
            lineTo(left, top + ry)

            // the path is closed
            close()
        }

        return fillPath
    }

    /**
     * Each outRect.set replaces all four sides, so a later match wins: at position 0 followed by a
     * header the 16dp top is swapped for a 16dp bottom. The side insets are applied last, so every
     * row keeps them.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val context = parent.context
        val padding16 = ViewUtils.dpToPx(context, 16)

        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return

        if (position == 0) {
            outRect.set(0, padding16, 0, 0)
        }

        if (position == parent.adapter!!.itemCount - 1) {
            outRect.set(0, 0, 0, padding16)
        }

        // Uses the same limited look-ahead as onDraw, so offsets and drawn shapes agree on where a
        // group ends.
        val typeAfter = if (position + 1 < parent.adapter!!.itemCount - 1) {
            parent.adapter!!.getItemViewType(position + 1)
        } else {
            0
        }

        if (typeAfter == SearchBlockAdapterDelegate.VIEW_TYPE || position == parent.adapter!!.itemCount) {
            outRect.set(0, 0, 0, padding16)
        }

        outRect.left = padding16
        outRect.right = padding16
    }

    /**
     * The four kinds of result row that can open, close or form a group in onDraw.
     */
    private fun isSearchResult(viewType: Int): Boolean {
        return (viewType == TagSearchAdapterDelegate.VIEW_TYPE
                || viewType == UsersSearchAdapterDelegate.VIEW_TYPE
                || viewType == BlogsSearchAdapterDelegate.VIEW_TYPE
                || viewType == BlogpostsSearchAdapterDelegate.VIEW_TYPE)
    }

    /**
     * Draws into the shared fillPath: with cornersUpwards only the top two corners are rounded and
     * the bottom edge is square, otherwise only the bottom two are rounded and the top is square.
     */
    private fun getRoundedRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, cornersUpwards: Boolean): Path {
        fillPath.reset()
        with(fillPath) {
            moveTo(left, top + ry)

            if (cornersUpwards) {
                quadTo(left, top, left + rx, top)
                lineTo(right - rx, top)
                quadTo(right, top, right, top + ry)
                lineTo(right, top + ry)
                lineTo(right, bottom)
                lineTo(left, bottom)
                lineTo(left, top + ry)
            } else {
                lineTo(left, top)
                lineTo(right, top)
                lineTo(right, bottom - ry)
                quadTo(right, bottom, right - rx, bottom)
                lineTo(left + rx, bottom)
                quadTo(left, bottom, left, bottom - ry)
            }
            close()
        }
        return fillPath
    }
}

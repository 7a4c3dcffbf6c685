/*
 * Draws 1dp dividers between adjacent search result rows of a RecyclerView. For each attached
 * child it takes bounds inset 16dp on both sides from the decorated edges. It then draws a line
 * along the bottom when the next adapter item is the same result type or a show-more row. Rows
 * inside a group are therefore separated, while the last row before a header or the end of the
 * list gets no line. drawDivider reads the shared bounds, so it must run after they are set for
 * the current child.
 */
package ru.pelrorex.modules.core.ui.util.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogpostsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ShowMoreAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.TagSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.UsersSearchAdapterDelegate
import ru.pelrorex.modules.utils.ui.ViewUtils

class SearchResultsItemDivider(context: Context) : RecyclerView.ItemDecoration() {

    private val bounds: RectF = RectF()
    private val paint: Paint
    private val padding16dp: Int

    init {
        padding16dp = ViewUtils.dpToPx(context, 16)
        // The stroke is 1dp in the gray_F5 colour and is centred on the line, so it straddles the
        // row's bottom edge.
        paint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = ViewUtils.dpToPx(context, 1).toFloat()
            color = ContextCompat.getColor(context, R.color.gray_F5)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter!!.itemCount == 0) {
            return
        }

        val layoutManager = parent.layoutManager!!
        val count = parent.childCount
        var currentIndex = 0

        if (count > 0) {
            do {
                val restoreCount = c.save()
                val view = parent.getChildAt(currentIndex)
                bounds.set(
                        layoutManager.getDecoratedLeft(view) + padding16dp.toFloat(),
                        layoutManager.getDecoratedTop(view).toFloat(),
                        layoutManager.getDecoratedRight(view) - padding16dp.toFloat(),
                        layoutManager.getDecoratedBottom(view).toFloat()
                )
                val position = parent.getChildAdapterPosition(view)

                // A child without an adapter position stops the loop, leaving later children
                // without dividers in this pass.
                if (position < 0) break

                val viewType = parent.adapter!!.getItemViewType(position)

                // The last adapter item is never read: in a list of 5, position 3 gets 0 because 4
                // < 4 fails, so it draws no divider even when a matching row follows.
                val typeAfter = if (position + 1 < parent.adapter!!.itemCount - 1) {
                    parent.adapter!!.getItemViewType(position + 1)
                } else {
                    0
                }

                // Example: a tag row followed by another tag row or by a show-more row gets a
                // line, while one followed by a header or a different result type does not. The
                // next three branches apply the same rule to users, blogs and blog posts.
                if (viewType == TagSearchAdapterDelegate.VIEW_TYPE && (typeAfter == TagSearchAdapterDelegate.VIEW_TYPE || typeAfter == ShowMoreAdapterDelegate.VIEW_TYPE)) {
                    drawDivider(c)
                } else if (viewType == UsersSearchAdapterDelegate.VIEW_TYPE && (typeAfter == UsersSearchAdapterDelegate.VIEW_TYPE || typeAfter == ShowMoreAdapterDelegate.VIEW_TYPE)) {
                    drawDivider(c)
                } else if (viewType == BlogsSearchAdapterDelegate.VIEW_TYPE && (typeAfter == BlogsSearchAdapterDelegate.VIEW_TYPE || typeAfter == ShowMoreAdapterDelegate.VIEW_TYPE)) {
                    drawDivider(c)
                } else if (viewType == BlogpostsSearchAdapterDelegate.VIEW_TYPE && (typeAfter == BlogpostsSearchAdapterDelegate.VIEW_TYPE || typeAfter == ShowMoreAdapterDelegate.VIEW_TYPE)) {
                    drawDivider(c)
                }

                c.restoreToCount(restoreCount)
                currentIndex++
            } while (currentIndex < count)
        }
    }

    /**
     * Draws from right to left along bounds.bottom, spanning the inset width of the row.
     */
    private fun drawDivider(c: Canvas) {
        val startX = bounds.right
        val startY = bounds.bottom
        val stopX = bounds.left
        c.drawLine(startX, startY, stopX, startY, paint)
    }
}

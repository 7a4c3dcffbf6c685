/*
 * Spaces and paints a favourites list split into two zones: adapter positions below topZoneSize
 * form the top zone, and the rest form the bottom zone. getItemOffsets gives every cell 8 dp side
 * margins and 8 dp between cells, with larger gaps where each zone starts and ends. onDraw repeats
 * the top-zone offset math to paint a background around each top-zone cell, then draws an outlined
 * empty-cell shape under it. It also draws a section title in the gap above the first cell of each
 * zone. Only favourite and empty-favourite view types are painted.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.util.extensions.dpToPxF
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.EmptyFavouriteAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouritesAdapterDelegate
import ru.pelrorex.modules.utils.ui.ViewUtils

class FavouritesItemDecorator(
    context: Context,
    private val topZoneSize: Int,
    isPushSettingsMode: Boolean
) :
    RecyclerView.ItemDecoration() {

    private val margins = ViewUtils.dpToPx(context, 8)
    private val topFirstMargin = ViewUtils.dpToPx(context, 32)
    private val topLastMargin = ViewUtils.dpToPx(context, 16)
    private val bottomFirstMargin = ViewUtils.dpToPx(context, 32)
    private val bottomLastMargin = ViewUtils.dpToPx(context, 16)

    private val textPaint = Paint()

    private val firstTableText = context.getString(R.string.fast_access)
    private val secondTableText =
        if (isPushSettingsMode) context.getString(R.string.push_subscriptions) else context.getString(
            R.string.subscriptions
        )

    private var bgPaint = Paint()
    private var borderPaint = Paint()
    private var paint = Paint()

    private val radius = dpToPxF(4, context)
    /**
     * Reused on every draw pass; rect is overwritten by getTopZoneItemOffsets for each top-zone
     * child before it is read.
     */
    private val rectf = RectF()
    private val rect = Rect()

    init {
        bgPaint.color = ContextCompat.getColor(context, R.color.bg_favorites_top_zone)

        textPaint.textSize = ViewUtils.spToPx(context, 16f).toFloat()
        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color.caution_text)
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)

        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = dpToPxF(1.5f, context)
        borderPaint.color = ContextCompat.getColor(context, R.color.bg_favorites_empty_cell_border)
        borderPaint.isAntiAlias = true

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.bg_favorites_empty_cell)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewAdapterPosition = parent.getChildAdapterPosition(view)
        // A view without an adapter position (negative) gets no offsets and keeps whatever outRect
        // already holds.
        if (viewAdapterPosition < 0) return
        if (isTopZone(viewAdapterPosition)) getTopZoneItemOffsets(outRect, viewAdapterPosition)
        else getBottomZoneItemOffsets(outRect, viewAdapterPosition, parent)
    }

    // Draws the top zone background, the empty cells and the section titles
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        (0..parent.adapter!!.itemCount).forEach { i ->
            val child = parent.getChildAt(i)
            // Children are mapped back to adapter positions, because the zone and title rules
            // depend on the adapter position, not the on-screen index.
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            if (childAdapterPosition == RecyclerView.NO_POSITION) return@forEach
            // Other view types get no background, cell shape or title, even when their position is
            // the first of a zone.
            if(!isFavouriteCellType(parent.adapter?.getItemViewType(childAdapterPosition))){
                return@forEach
            }
            when {
                isTopZone(childAdapterPosition) -> {
                    getTopZoneItemOffsets(rect, childAdapterPosition)
                    // The fill covers the cell plus its offsets, so neighbouring top-zone
                    // backgrounds join into one block; at position 0 it reaches 32 dp above the
                    // cell and 8 dp to each side.
                    c.drawRect(child.left.toFloat() - rect.left,
                        child.top.toFloat() - rect.top,
                        child.right.toFloat() + rect.right,
                        child.bottom.toFloat() + rect.bottom,
                        bgPaint)
                    if (childAdapterPosition == 0) {
                        // The first title sits in the 32 dp gap above position 0, with its
                        // baseline 8 dp above the cell.
                        c.drawText(firstTableText, child.left.toFloat() + margins, child.top - margins.toFloat(), textPaint)
                    }

                    drawEmptyCell(c, child)
                }
                else -> if (childAdapterPosition == topZoneSize) {
                    // With a non-empty top zone, this gap is 40 dp (32 plus 8), which leaves room
                    // for the title below the top zone's 16 dp closing margin.
                    c.drawText(secondTableText, child.left.toFloat() + margins, child.top.toFloat() - margins, textPaint)
                }
            }
        }
    }

    private fun getTopZoneItemOffsets(outRect: Rect, position: Int) {
        // With topZoneSize 3, position 0 gets a 32 dp top margin and positions 1 and 2 get 8 dp.
        // Only position 2 gets the 16 dp bottom margin that closes the zone.
        val topMargin = if (position == 0) topFirstMargin else margins
        val bottomMargin = if (position == topZoneSize - 1) topLastMargin else 0
        outRect.set(margins, topMargin, margins, bottomMargin)
    }

    private fun getBottomZoneItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        val topMargin = if (position == topZoneSize) {
            // If there is no top zone, the first bottom cell gets just 32 dp; otherwise the usual
            // 8 dp gap between cells is added on top.
            if (topZoneSize == 0) bottomFirstMargin else bottomFirstMargin + margins
        } else margins
        // Only the last adapter item gets bottom padding; every other cell relies on the next
        // cell's top margin for spacing.
        val bottomMargin = if (position == parent.adapter!!.itemCount - 1) bottomLastMargin else 0
        outRect.set(margins, topMargin, margins, bottomMargin)
    }

    /**
     * With topZoneSize 0, every position falls in the bottom zone.
     */
    private fun isTopZone(position: Int): Boolean = position < topZoneSize

    private fun drawEmptyCell(canvas: Canvas, child: View) {
        rectf[child.left.toFloat(), child.top.toFloat(), child.right.toFloat()] = child.bottom.toFloat()
        // The border is stroked first and the fill is painted over the same rounded rect, so the
        // fill covers the inner half of the 1.5 dp stroke.
        canvas.drawRoundRect(rectf, radius, radius, borderPaint)
        canvas.drawRoundRect(rectf, radius, radius, paint)
    }

    private fun isFavouriteCellType(viewType: Int?): Boolean{
        return ((viewType == FavouritesAdapterDelegate.VIEW_TYPE) || (viewType == EmptyFavouriteAdapterDelegate.VIEW_TYPE))
    }
}

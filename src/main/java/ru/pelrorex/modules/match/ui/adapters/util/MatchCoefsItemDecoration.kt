/*
 * Draws thin horizontal dividers under rows of a MatchCoefsAdapter list, but only where a row is
 * followed by a row of the same view type. The paint and the inset are built once from the
 * context; onDraw walks the visible children on every draw pass and asks the adapter for each
 * position's type.
 */
package ru.pelrorex.modules.match.ui.adapters.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.MatchCoefsAdapter
import ru.pelrorex.modules.utils.ui.ViewUtils

class MatchCoefsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val marginStart: Float
    private val paint: Paint

    init {
        marginStart = ViewUtils.dpToPx(context, 16).toFloat()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, R.color.coefs_divier_color)
        paint.strokeWidth = ViewUtils.dpToPx(context, 1).toFloat()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val adapter = parent.adapter as? MatchCoefsAdapter ?: return
        val lm = parent.layoutManager!!
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children being removed or not yet bound report NO_POSITION, and a stale position can
            // exceed the current item count; both cases are skipped.
            if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) continue
            // Divider only between consecutive items of the same view type
            val type = adapter.getItemViewType(position)
            // The last item compares with -1, so it never gets a divider; for types [A, A, B],
            // only position 0 gets one.
            val nextType = if (position + 1 < adapter.itemCount) adapter.getItemViewType(position + 1) else -1
            if (type != nextType) continue
            val bottom = lm.getDecoratedBottom(child).toFloat()
            val right = lm.getDecoratedRight(child).toFloat()
            // The line runs from the 16dp inset to the child's decorated right edge, centred on
            // its decorated bottom.
            canvas.drawLine(marginStart, bottom, right, bottom, paint)
        }
        canvas.restore()
    }
}

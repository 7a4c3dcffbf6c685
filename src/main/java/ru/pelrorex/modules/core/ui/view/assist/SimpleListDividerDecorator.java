/*
 * Paints after the rows, so the lines lie over them. Each visible row gets a rectangle of the
 * divider colour along its bottom edge, inside the list's left and right padding. The last adapter
 * item is skipped when drawLast is false.
 */
package ru.pelrorex.modules.core.ui.view.assist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.R;

/**
 * Draws a line under every row of a list; with drawLast false, not under the last one.
 */
public class SimpleListDividerDecorator extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final boolean drawLast;

    public SimpleListDividerDecorator(Context context, boolean drawLast) {
        this.drawLast = drawLast;
        // At least 1 px, even when the dimension rounds to 0.
        this.height = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.list_divider_height));
        paint.setColor(ContextCompat.getColor(context, R.color.list_divider));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Index of the last item: with 5 items it is 4; without an adapter, 0.
        int last = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!drawLast && parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            // Adding the translation keeps the line on its row while the row moves in an item
            // animation.
            float bottom = child.getBottom() + child.getTranslationY();
            canvas.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
        }
    }
}

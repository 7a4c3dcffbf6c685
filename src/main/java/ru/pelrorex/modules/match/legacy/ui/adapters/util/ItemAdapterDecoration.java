/*
 * Draws a divider below rows of a RecyclerView. getItemOffsets reserves the divider's height under
 * each row that qualifies, and onDraw paints it just below each visible one; both decide through
 * hasDivider. With an adapter that implements CustomItemAdapter, a row qualifies only if its item
 * allows a divider after it and the next item allows one before it. A non-Item object, or the
 * missing item after the last row, counts as allowing.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.ui.adapters.base.CustomItemAdapter;

/**
 * A divider under each row whose item wants one, and, when the next row's item wants one above
 * it, between the two; with skipLast the last row gets none. Rows of adapters that do not give
 * items get dividers everywhere.
 */
public class ItemAdapterDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final boolean skipLast;

    public ItemAdapterDecoration(Drawable divider, boolean skipLast) {
        this.divider = divider;
        this.skipLast = skipLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider != null && hasDivider(parent, position)) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(parent, position)) continue;
            // The divider starts below the child's bottom margin, inside the gap that
            // getItemOffsets reserved.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) return false;
        int last = adapter.getItemCount() - 1;
        // With 5 rows, last is 4, so skipLast removes the divider under row 4. Without skipLast,
        // row 4 can still get one, because next is null there and counts as allowing.
        if (skipLast && position >= last) return false;
        if (!(adapter instanceof CustomItemAdapter)) return true;
        Object item = ((CustomItemAdapter<?>) adapter).getItem(position);
        Object next = position < last ? ((CustomItemAdapter<?>) adapter).getItem(position + 1) : null;
        boolean after = !(item instanceof Item) || ((Item) item).shouldDrawDecorationAfter();
        boolean before = !(next instanceof Item) || ((Item) next).shouldDrawDecorationBefore();
        return after && before;
    }
}

/*
 * Draws a divider above rows of a RecyclerView. getItemOffsets reserves the divider's intrinsic
 * height at the top of each row that qualifies, and onDraw paints the divider into that gap for
 * each visible child; both decide through hasDivider. hasDivider never gives the first row a
 * divider. With an adapter that implements CustomItemAdapter it asks the row's Item; any other
 * adapter gets a divider above every row after the first.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.adapters.base.CustomItemAdapter;

/**
 * A divider above each row (but the first) whose item wants one before it.
 */
public class BeforeItemAdapterDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public BeforeItemAdapterDecoration(Drawable divider) {
        this.divider = divider;
    }

    /** The list's usual divider. */
    public static BeforeItemAdapterDecoration getDefault(Context context) {
        return new BeforeItemAdapterDecoration(ContextCompat.getDrawable(context, R.drawable.list_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a null drawable no space is reserved, and onDraw paints nothing.
        if (divider != null && hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue;
            // The divider ends at the child's top minus its top margin, so it fills the gap
            // reserved above that margin.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
            divider.draw(c);
        }
    }

    private static boolean hasDivider(RecyclerView parent, int position) {
        // This also catches NO_POSITION (-1), so a child that is being removed gets no divider.
        if (position <= 0) return false;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!(adapter instanceof CustomItemAdapter)) return true;
        Object item = ((CustomItemAdapter<?>) adapter).getItem(position);
        return !(item instanceof Item) || ((Item) item).shouldDrawDecorationBefore();
    }
}

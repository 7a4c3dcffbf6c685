/*
 * Adds bottomOffset pixels of space below the last row of a RecyclerView through getItemOffsets;
 * it draws nothing.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extra room under the last row, so a floating button does not cover it.
 */
public class LastItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottomOffset;

    public LastItemDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // The NO_POSITION check skips children that are being removed. Comparing with the current
        // count means the space moves to the new last row when rows are appended.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = bottomOffset;
        }
    }
}

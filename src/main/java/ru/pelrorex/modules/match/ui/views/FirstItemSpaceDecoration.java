/*
 * Adds top space only to the row at adapter position 0 of a RecyclerView.
 */
package ru.pelrorex.modules.match.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a space of the given pixels above the first row of a list. */
public class FirstItemSpaceDecoration extends RecyclerView.ItemDecoration {

	private final int space;

	public FirstItemSpaceDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.top = space;
		} else {
			// All other rows, including a view whose adapter position is unknown (NO_POSITION),
			// get no top space.
			outRect.top = 0;
		}
	}
}

/*
 * The view group calls attachLayoutAnimationParameters for each child while preparing a layout
 * animation. With an adapter and a GridLayoutManager, this class fills grid parameters (index,
 * row, column and their counts) from the span count; otherwise it leaves the work to RecyclerView.
 * A grid layout animation reads these values to stagger children by row and column.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that gives its children grid animation parameters, so that a grid layout animation
 * (gridLayoutAnimation) runs over the rows and columns of a GridLayoutManager.
 */
public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager layoutManager = getLayoutManager();
        if (getAdapter() != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams =
                    (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            // Made once per child and reused on later animations.
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }
            int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // Rows round up: 10 children in 3 columns give (10 + 2) / 3 = 4 rows, and child 7 sits
            // in column 1 of row 2, counting from 0.
            animationParams.rowsCount = (count + columns - 1) / columns;
            animationParams.column = index % columns;
            animationParams.row = index / columns;
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}

/*
 * Stand-in for SwipyRefreshLayout (com.github.omadahealth:swipyrefreshlayout), which no registry
 * serves: a plain container that keeps its listener, colours and refreshing flag; it has no pull
 * gesture of its own.
 */
package com.omadahealth.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipyRefreshLayout extends FrameLayout {

    private OnRefreshListener listener;
    private boolean refreshing;
    private int[] colorResIds = new int[0];

    public SwipyRefreshLayout(Context context) {
        super(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        this.colorResIds = colorResIds;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }
}

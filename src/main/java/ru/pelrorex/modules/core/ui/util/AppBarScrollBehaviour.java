/*
 * Extends the standard scrolling-view behaviour. Whenever the app bar it depends on moves, it
 * gives AppBarScrollingManager the number of pixels of content that lie below the parent's bottom
 * edge.
 */
package ru.pelrorex.modules.core.ui.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The scrolling behaviour of the content under the app bar, which also reports to the manager how
 * far the content reaches below the coordinator's bottom edge.
 */
public class AppBarScrollBehaviour extends AppBarLayout.ScrollingViewBehavior {

    private final AppBarScrollingManager manager;

    public AppBarScrollBehaviour(AppBarScrollingManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        boolean changed = super.onDependentViewChanged(parent, child, dependency);
        if (dependency instanceof AppBarLayout) {
            // Visual bottom (layout bottom plus translation) minus parent height, clamped at zero.
            // For example, bottom 1900, translation 0 and height 1800 give 100.
            int hidden = child.getBottom() + (int) child.getTranslationY() - parent.getHeight();
            manager.setOffset(Math.max(0, hidden));
        }
        return changed;
    }
}

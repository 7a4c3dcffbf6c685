/*
 * Answers only vertical nested scrolls, and moves the child by each scroll's dy before the
 * scrolling view handles it. The offset is clamped between 0 (fully shown) and the child's height
 * (fully hidden). consumed is left untouched, so the content still scrolls the full distance.
 */
package ru.pelrorex.modules.core.ui.view.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behaviour of a view at the bottom of a coordinator: it slides down out of sight while the content
 * scrolls down and back up while it scrolls up.
 */
public class SlideBottomBehaviour extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // A child 56 px high sitting at 50: dy 20 gives 56, then dy -30 gives 26.
        float translation = Math.max(0f, Math.min(child.getHeight(), child.getTranslationY() + dy));
        child.setTranslationY(translation);
    }
}

/*
 * Holds the views of a comments screen built around a pager and tabs. bind looks up the pager, the
 * tabs and the toolbar under the given root, in that order, and builds the holder only when all
 * three exist. Callers then use pager and tabs directly, and getRoot returns the root as a
 * CoordinatorLayout.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityCommentsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final ViewPager pager;
    public final TabLayout tabs;

    private ActivityCommentsBinding(CoordinatorLayout rootView2, ViewPager pager2, TabLayout tabs2, ElevatedToolBar toolbar) {
        this.rootView = rootView2;
        this.pager = pager2;
        this.tabs = tabs2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView2 must be a CoordinatorLayout, or the cast on return throws ClassCastException. The
     * first lookup that returns null leaves its ID in id. For example, if the pager is found but
     * tabs is null, id becomes R.id.tabs, and the exception names tabs even when the toolbar is
     * also missing.
     */
    public static ActivityCommentsBinding bind(View rootView2) {
        int id = R.id.pager;
        ViewPager pager2 = (ViewPager) rootView2.findViewById(id);
        if (pager2 != null) {
            int id2 = R.id.tabs;
            TabLayout tabs2 = (TabLayout) rootView2.findViewById(id2);
            if (tabs2 != null) {
                int id3 = R.id.toolbar;
                ElevatedToolBar toolbar = (ElevatedToolBar) rootView2.findViewById(id3);
                if (toolbar != null) {
                    return new ActivityCommentsBinding((CoordinatorLayout) rootView2, pager2, tabs2, toolbar);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

/*
 * Wraps an inflated universal-tag screen with a CoordinatorLayout root and exposes its appbar,
 * header flags, logo, title, pager and tabs as final fields. bind is the only way to build one.
 * Unlike the player and team bindings, it null-checks every one of its twelve lookups in a fixed
 * order and fails on the first missing view. It then hands all twelve to the private constructor,
 * which keeps six of them.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;

/**
 * Holds no logic beyond construction. Every public field is set exactly once in the constructor
 * from a view that bind has confirmed non-null.
 */
public final class ActivityUniversalTagBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ElevatedAppBar appbar;
    @NonNull
    public final LinearLayout headerFlags;
    @NonNull
    public final ImageView headerLogo;
    @NonNull
    public final RichTextView headerTitle;
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;


    /**
     * Also receives anchorToolbar, collapsingToolbar, fab, headerBackground and toolbar, which
     * bind required, but no field is kept for them.
     */
    private ActivityUniversalTagBinding(@NonNull final CoordinatorLayout rootView, @NonNull final Space anchorToolbar,
                                        @NonNull final ElevatedAppBar appbar, @NonNull final CollapsingToolbarLayout collapsingToolbar,
                                        @NonNull final FloatingActionButton fab, @NonNull final ImageView headerBackground,
                                        @NonNull final LinearLayout headerFlags, @NonNull final ImageView headerLogo,
                                        @NonNull final RichTextView headerTitle, @NonNull final ViewPager pager,
                                        @NonNull final TabLayout tabs, @NonNull final ElevatedToolBar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.headerFlags = headerFlags;
        this.headerLogo = headerLogo;
        this.headerTitle = headerTitle;
            this.pager = pager;
            this.tabs = tabs;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUniversalTagBinding bind(@NonNull final View rootView) {
        // id always names the view being checked. Because the checks are nested, the reported id
        // is the first missing one in the order anchorToolbar, appbar, collapsingToolbar, fab,
        // headerBackground, headerFlags, headerLogo, headerTitle, pager, tabs, toolbar.
        int id;
        id = R.id.anchorToolbar;
        final Space anchorToolbar = rootView.findViewById(id);
        if (anchorToolbar != null) {
            id = R.id.appbar;
            final ElevatedAppBar appbar = rootView.findViewById(id);
            if (appbar != null) {
                id = R.id.collapsingToolbar;
                final CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
                if (collapsingToolbar != null) {
                    id = R.id.fab;
                    final FloatingActionButton fab = rootView.findViewById(id);
                    if (fab != null) {
                        id = R.id.headerBackground;
                        final ImageView headerBackground = rootView.findViewById(id);
                        if (headerBackground != null) {
                            // For example, if both headerFlags and tabs are absent, the chain
                            // stops here and the message names headerFlags, never tabs.
                            id = R.id.headerFlags;
                            final LinearLayout headerFlags = rootView.findViewById(id);
                            if (headerFlags != null) {
                                id = R.id.headerLogo;
                                final ImageView headerLogo = rootView.findViewById(id);
                                if (headerLogo != null) {
                                    id = R.id.headerTitle;
                                    final RichTextView headerTitle = rootView.findViewById(id);
                                    if (headerTitle != null) {
                                        id = R.id.pager;
                                        final ViewPager pager = rootView.findViewById(id);
                                        if (pager != null) {
                                            id = R.id.tabs;
                                            final TabLayout tabs = rootView.findViewById(id);
                                            if (tabs != null) {
                                                id = R.id.toolbar;
                                                final ElevatedToolBar toolbar = rootView.findViewById(id);
                                                if (toolbar != null) {
                                                    // Reached only when all twelve lookups succeeded.
                                                    // The root must be a CoordinatorLayout, or the cast
                                                    // throws ClassCastException.
                                                    return new ActivityUniversalTagBinding((CoordinatorLayout) rootView, anchorToolbar,
                                                            appbar, collapsingToolbar, fab, headerBackground, headerFlags,
                                                            headerLogo, headerTitle, pager, tabs, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts id into its package:id/name string for the unchecked
        // exception's message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

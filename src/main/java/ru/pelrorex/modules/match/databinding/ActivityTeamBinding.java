/*
 * Wraps an inflated team-screen layout with a CoordinatorLayout root, exposing its collapsing
 * header, flag, logo, titles, pager, tabs, progress indicator and empty-state view as final
 * fields. bind is the only way to build one. It fetches the children by id, requires appbar,
 * pager, progress, tabs, toolbar and zeroData, and then calls the private constructor. This
 * binding keeps no other state.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.core.ui.view.AutofitTextView;
import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;

public final class ActivityTeamBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view object passed to bind, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ElevatedAppBar appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView headerBackground;
    /**
     * The header flag here is a ShapeableImageView, and the subtitle below is an AutofitTextView,
     * so code that updates the header must use these types.
     */
    @NonNull
    public final ShapeableImageView headerFlag;
    @NonNull
    public final ImageView headerLogo;
    @NonNull
    public final AutofitTextView headerSubtitle;
    @NonNull
    public final RichTextView headerTitle;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ZeroDataView zeroData;

    /**
     * anchorToolbar and toolbar are accepted but not stored. Every other argument lands in the
     * field of the same name.
     */
    private ActivityTeamBinding(@NonNull final CoordinatorLayout rootView, @NonNull final Space anchorToolbar,
                                @NonNull final ElevatedAppBar appbar, @NonNull final CollapsingToolbarLayout collapsingToolbar,
                                @NonNull final FloatingActionButton fab, @NonNull final ImageView headerBackground,
                                @NonNull final ShapeableImageView headerFlag, @NonNull final ImageView headerLogo,
                                @NonNull final AutofitTextView headerSubtitle, @NonNull final RichTextView headerTitle,
                                @NonNull final ViewPager pager, @NonNull final ProgressView progress,
                                @NonNull final TabLayout tabs, @NonNull final ElevatedToolBar toolbar,
                                @NonNull final ZeroDataView zeroData) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.fab = fab;
        this.headerBackground = headerBackground;
        this.headerFlag = headerFlag;
        this.headerLogo = headerLogo;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.pager = pager;
        this.progress = progress;
        this.tabs = tabs;
        this.zeroData = zeroData;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamBinding bind(@NonNull final View rootView) {
        // id tracks the last required view looked up. If a null check fails, control reaches the
        // error code below with id naming the view that was missing.
        int id;
        // Looked up without a check, so a layout without anchorToolbar still binds.
        final Space anchorToolbar = rootView.findViewById(R.id.anchorToolbar);
        id = R.id.appbar;
        final ElevatedAppBar appbar = rootView.findViewById(id);
        if (appbar != null) {
            // The collapsing toolbar, fab and header views are fetched unchecked, so bind does not
            // fail if any of them is missing.
            final CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
            final FloatingActionButton fab = rootView.findViewById(R.id.fab);
            final ImageView headerBackground = rootView.findViewById(R.id.headerBackground);
            final ShapeableImageView headerFlag = rootView.findViewById(R.id.headerFlag);
            final ImageView headerLogo = rootView.findViewById(R.id.headerLogo);
            final AutofitTextView headerSubtitle = rootView.findViewById(R.id.headerSubtitle);
            final RichTextView headerTitle = rootView.findViewById(R.id.headerTitle);
            // Only the views whose id is written to id first are enforced. For example, with pager
            // present but progress absent, id is R.id.progress when the nested ifs are left.
            id = R.id.pager;
            final ViewPager pager = rootView.findViewById(id);
            if (pager != null) {
                id = R.id.progress;
                final ProgressView progress = rootView.findViewById(id);
                if (progress != null) {
                    id = R.id.tabs;
                    final TabLayout tabs = rootView.findViewById(id);
                    if (tabs != null) {
                        // toolbar must exist for bind to succeed, although no field keeps it.
                        id = R.id.toolbar;
                        final ElevatedToolBar toolbar = rootView.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.zeroData;
                            final ZeroDataView zeroData = rootView.findViewById(id);
                            if (zeroData != null) {
                                // The root cast happens only once all six required children are
                                // found. A root of another type throws ClassCastException here.
                                return new ActivityTeamBinding((CoordinatorLayout) rootView,
                                        anchorToolbar, appbar, collapsingToolbar, fab, headerBackground,
                                        headerFlag, headerLogo, headerSubtitle, headerTitle, pager,
                                        progress, tabs, toolbar, zeroData);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name, such as one ending in id/zeroData, rather than the
        // raw integer, so a missing view is easy to match to the layout file.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

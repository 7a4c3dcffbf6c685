/*
 * Wraps an inflated player-screen layout, whose root must be a CoordinatorLayout, in an object
 * whose final fields hold its header, stat, pager, tab, progress and empty-state views. The static
 * bind method is the only way to build one. It looks each child up by id, fails unless appbar,
 * pager, progress, tabs, toolbar and zeroData are all found, and passes the results to the private
 * constructor. Callers read the fields after bind returns, and nothing changes after construction.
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
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.views.PlayerStatView;

public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * Handed out by getRoot. It is typed CoordinatorLayout because bind casts the passed view to
     * that type before constructing.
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
    @NonNull
    public final LinearLayout headerFlag;
    @NonNull
    public final ImageView headerLogo;
    @NonNull
    public final RichTextView headerSubtitle;
    @NonNull
    public final RichTextView headerTitle;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final PlayerStatView stat1;
    @NonNull
    public final PlayerStatView stat2;
    @NonNull
    public final PlayerStatView stat3;
    @NonNull
    public final PlayerStatView stat4;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ZeroDataView zeroData;

    /**
     * Takes every view bind looked up, but anchorToolbar, playerStat and toolbar get no field.
     * After construction they can only be reached with findViewById on getRoot.
     */
    private ActivityPlayerBinding(@NonNull final CoordinatorLayout rootView, @NonNull final Space anchorToolbar,
                                  @NonNull final ElevatedAppBar appbar, @NonNull final CollapsingToolbarLayout collapsingToolbar,
                                  @NonNull final FloatingActionButton fab, @NonNull final ImageView headerBackground,
                                  @NonNull final LinearLayout headerFlag, @NonNull final ImageView headerLogo,
                                  @NonNull final RichTextView headerSubtitle, @NonNull final RichTextView headerTitle,
                                  @NonNull final ViewPager pager, @NonNull final LinearLayout playerStat,
                                  @NonNull final ProgressView progress, @NonNull final PlayerStatView stat1,
                                  @NonNull final PlayerStatView stat2, @NonNull final PlayerStatView stat3,
                                  @NonNull final PlayerStatView stat4, @NonNull final TabLayout tabs,
                                  @NonNull final ElevatedToolBar toolbar,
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
        this.stat1 = stat1;
        this.stat2 = stat2;
        this.stat3 = stat3;
        this.stat4 = stat4;
        this.tabs = tabs;

        this.zeroData = zeroData;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull final View rootView) {
        // id holds the id of the most recent required lookup. When a check fails, control falls
        // out of the nested ifs with id still naming the missing view, and the message at the end
        // reports it.
        int id;
        // anchorToolbar is fetched without a null check, so a layout lacking it still binds.
        final Space anchorToolbar = rootView.findViewById(R.id.anchorToolbar);
        id = R.id.appbar;
        final ElevatedAppBar appbar = rootView.findViewById(id);
        if (appbar != null) {
            // None of these header views, nor fab, is null-checked, so bind does not fail if any
            // of them is absent.
            final CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
            final FloatingActionButton fab = rootView.findViewById(R.id.fab);
            final ImageView headerBackground = rootView.findViewById(R.id.headerBackground);
            final LinearLayout headerFlag = rootView.findViewById(R.id.headerFlag);
            final ImageView headerLogo = rootView.findViewById(R.id.headerLogo);
            final RichTextView headerSubtitle = rootView.findViewById(R.id.headerSubtitle);
            final RichTextView headerTitle = rootView.findViewById(R.id.headerTitle);
            // Setting id before each required lookup keeps the message accurate. For example, if
            // appbar is found but pager is not, id equals R.id.pager when the chain falls through.
            id = R.id.pager;
            final ViewPager pager = rootView.findViewById(id);
            if (pager != null) {
                final LinearLayout playerStat = rootView.findViewById(R.id.playerStat);
                id = R.id.progress;
                final ProgressView progress = rootView.findViewById(id);
                if (progress != null) {
                    // The four stat views are not checked, unlike progress above and tabs below.
                    final PlayerStatView stat1 = rootView.findViewById(R.id.stat1);
                    final PlayerStatView stat2 = rootView.findViewById(R.id.stat2);
                    final PlayerStatView stat3 = rootView.findViewById(R.id.stat3);
                    final PlayerStatView stat4 = rootView.findViewById(R.id.stat4);

                    id = R.id.tabs;
                    final TabLayout tabs = rootView.findViewById(id);
                    if (tabs != null) {
                        // toolbar is required here even though the built object keeps no field for
                        // it.
                        id = R.id.toolbar;
                        final ElevatedToolBar toolbar = rootView.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.zeroData;
                            final ZeroDataView zeroData = rootView.findViewById(id);
                            if (zeroData != null) {
                                // The cast runs only after every required child has been found. It
                                // throws ClassCastException if the bound layout's root is not a
                                // CoordinatorLayout.
                                return new ActivityPlayerBinding((CoordinatorLayout) rootView,
                                        anchorToolbar, appbar, collapsingToolbar, fab, headerBackground,
                                        headerFlag, headerLogo, headerSubtitle, headerTitle, pager,
                                        playerStat, progress, stat1, stat2, stat3, stat4, tabs, toolbar,
                                        zeroData);
                            }
                        }
                    }

                }
            }
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message ends
        // in, for example, id/tabs when tabs was the first required view not found. The exception
        // is unchecked, so callers of bind declare nothing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

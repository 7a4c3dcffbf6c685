/*
 * Binds the match-calendar layout with a ConstraintLayout root, exposing its list, loading line,
 * pager, progress view, spinners block, tabs and empty-state view as final fields. bind requires
 * all seven children. It checks them in a fixed order and throws with the resource name of the
 * first one absent. The spinners child is wrapped in an ItemSpinnersBinding, so its inner views
 * hang off the spinners field.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.core.databinding.ItemSpinnersBinding;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.match.R;

/**
 * Every field is set once from a view that bind confirmed non-null, and the object has no other
 * state.
 */
public final class FragmentMatchCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar loadingLine;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final ItemSpinnersBinding spinners;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ZeroDataView zeroData;

    /**
     * Stores each argument in the field of the same name, with no views dropped.
     */
    private FragmentMatchCalendarBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView list,
                                         @NonNull final ProgressBar loadingLine, @NonNull final ViewPager pager,
                                         @NonNull final ProgressView progress, @NonNull final ItemSpinnersBinding spinners,
                                         @NonNull final TabLayout tabs, @NonNull final ZeroDataView zeroData) {
        this.rootView = rootView;
        this.list = list;
        this.loadingLine = loadingLine;
        this.pager = pager;
        this.progress = progress;
        this.spinners = spinners;
        this.tabs = tabs;
        this.zeroData = zeroData;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchCalendarBinding bind(@NonNull final View rootView) {
        // id always holds the id of the view currently being checked. The nested ifs mean the
        // error reports the earliest missing one in the order list, loadingLine, pager, progress,
        // spinners, tabs, zeroData.
        int id;
        id = R.id.list;
        final RecyclerView list = rootView.findViewById(id);
        if (list != null) {
            id = R.id.loadingLine;
            final ProgressBar loadingLine = rootView.findViewById(id);
            if (loadingLine != null) {
                // For example, if pager and zeroData are both missing, the chain stops here and
                // the message names pager.
                id = R.id.pager;
                final ViewPager pager = rootView.findViewById(id);
                if (pager != null) {
                    id = R.id.progress;
                    final ProgressView progress = rootView.findViewById(id);
                    if (progress != null) {
                        id = R.id.spinners;
                        // The spinners id marks an included layout root, so it is fetched as a
                        // View and converted by ItemSpinnersBinding.bind before the next lookup.
                        final View spinnersView = rootView.findViewById(id);
                        if (spinnersView != null) {
                            final ItemSpinnersBinding spinners = ItemSpinnersBinding.bind(spinnersView);
                            id = R.id.tabs;
                            final TabLayout tabs = rootView.findViewById(id);
                            if (tabs != null) {
                                id = R.id.zeroData;
                                final ZeroDataView zeroData = rootView.findViewById(id);
                                if (zeroData != null) {
                                    // Reached only when all seven lookups succeeded. The root must
                                    // be a ConstraintLayout, or the cast throws
                                    // ClassCastException.
                                    return new FragmentMatchCalendarBinding((ConstraintLayout) rootView, list,
                                            loadingLine, pager, progress, spinners, tabs, zeroData);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable package:id/name string for the
        // unchecked exception.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

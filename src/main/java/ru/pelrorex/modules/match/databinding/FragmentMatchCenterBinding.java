/*
 * Binds the match-center layout, a LinearLayout root holding a date picker and a view pager, both
 * exposed as fields. inflate builds the view tree from R.layout.fragment_match_center and
 * delegates to bind. bind requires both children and throws naming the first one missing.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.view.MatchDatePicker;

public final class FragmentMatchCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MatchDatePicker gamesDatePicker;
    @NonNull
    public final ViewPager viewPager;

    private FragmentMatchCenterBinding(@NonNull final LinearLayout rootView, @NonNull final MatchDatePicker gamesDatePicker,
                                       @NonNull final ViewPager viewPager) {
        this.rootView = rootView;
        this.gamesDatePicker = gamesDatePicker;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since a true flag calls addView on it.
     */
    @NonNull
    public static FragmentMatchCenterBinding inflate(@NonNull final LayoutInflater inflater,
                                                     final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the view is added, if at all, by the explicit addView
        // below. The layout is then bound the same way as a view inflated elsewhere.
        final View root = inflater.inflate(R.layout.fragment_match_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchCenterBinding bind(@NonNull final View rootView) {
        // id names the view being checked, so the error reports games_date_picker if it is
        // missing, otherwise view_pager.
        int id;
        id = R.id.games_date_picker;
        final MatchDatePicker gamesDatePicker = rootView.findViewById(id);
        if (gamesDatePicker != null) {
            id = R.id.view_pager;
            final ViewPager viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new FragmentMatchCenterBinding((LinearLayout) rootView, gamesDatePicker, viewPager);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

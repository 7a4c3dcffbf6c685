/*
 * Binds the playoff screen's root FrameLayout to its progress, view-pager and zero-data children.
 * bind looks up the three ids in order, builds the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing resource.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.playoff.R;

public final class FragmentPlayoffBinding implements ViewBinding {
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ZeroDataView zeroData;
    @NonNull
    private final FrameLayout rootView;
    
    private FragmentPlayoffBinding(@NonNull final FrameLayout rootView, @NonNull final ProgressView progress, @NonNull final ViewPager viewPager, @NonNull final ZeroDataView zeroData) {
        this.rootView = rootView;
        this.progress = progress;
        this.viewPager = viewPager;
        this.zeroData = zeroData;
    }
    
    @NonNull
    public static FragmentPlayoffBinding bind(@NonNull final View view) {
        // id tracks the lookup in progress so the throw below reports the first missing view.
        int id = R.id.progress;
        final ProgressView progressView = (ProgressView)view.findViewById(id);
        if (progressView != null) {
            id = R.id.viewPager;
            final ViewPager viewPager = (ViewPager)view.findViewById(id);
            if (viewPager != null) {
                id = R.id.zeroData;
                final ZeroDataView zeroDataView = (ZeroDataView)view.findViewById(id);
                if (zeroDataView != null) {
                    // The root cast throws ClassCastException if the layout root is not a
                    // FrameLayout.
                    return new FragmentPlayoffBinding((FrameLayout)view, progressView, viewPager, zeroDataView);
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view's resource.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the root view given to bind.
        return this.rootView;
    }
}

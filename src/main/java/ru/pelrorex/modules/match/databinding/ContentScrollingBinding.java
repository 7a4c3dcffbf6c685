/*
 * Binds a scrolling-content layout whose root must be a FrameLayout and whose only required child,
 * the pager, is exposed as a field. bind throws if the pager is missing.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.pelrorex.modules.match.R;

public final class ContentScrollingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewPager pager;

    private ContentScrollingBinding(@NonNull final FrameLayout rootView, @NonNull final ViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentScrollingBinding bind(@NonNull final View rootView) {
        // id is assigned only on the failure path, where it feeds the resource name in the error
        // message.
        final int id;
        final ViewPager pager = rootView.findViewById(R.id.pager);
        if (pager == null) {
            id = R.id.pager;
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new ContentScrollingBinding((FrameLayout) rootView, pager);
    }
}
